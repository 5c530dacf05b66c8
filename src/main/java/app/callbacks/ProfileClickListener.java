/*
 * Handles clicks on the profile screen. Mode 0 sends a back press. Any other mode opens the
 * privacy-policy page through an ACTION_VIEW intent, in whichever app handles web links.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvedex.android.activity.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
  public final ProfileActivity activity;
  public final int mode;

  public ProfileClickListener(ProfileActivity profileActivity, int i) {
    mode = i;
    switch (i) {
      case 1:
        this.activity = profileActivity;
        break;
      default:
        this.activity = profileActivity;
        break;
    }
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        ProfileActivity profileActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(profileActivity2, "this$0");
        profileActivity2.onBackPressed();
        break;
      default:
        ProfileActivity profileActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        // The address is fixed here, so moving the policy page needs a code change. startActivity
        // throws if no app can view web URIs.
        profileActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.school.example/branch/privacy-policy")));
        break;
    }
  }
}
