/*
 * Handles the buttons of a dialog shown on the home page. Mode 0 dismisses the dialog and closes
 * the activity. Any other mode dismisses it and opens the system settings page that shows this
 * app's details.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvedex.android.activity.HomePageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
  public final HomePageActivity activity;
  public final int mode;

  public HomeDialogClickListener(HomePageActivity homePageActivity, int i) {
    mode = i;
    switch (i) {
      case 1:
        this.activity = homePageActivity;
        break;
      default:
        this.activity = homePageActivity;
    }
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    switch (mode) {
      case 0:
        HomePageActivity homePageActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(homePageActivity2, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Dismissed before finish() so no dialog window is left open when the activity goes away.
        dialogInterface.dismiss();
        homePageActivity2.finish();
        break;
      default:
        HomePageActivity homePageActivity = this.activity;
        Intrinsics.checkNotNullParameter(homePageActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        Intent intent = new Intent();
        // The app-details settings action needs a URI naming the app, built from the package name
        // in the form package:<name>.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri fromParts = Uri.fromParts("package", homePageActivity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", packageName, null)");
        intent.setData(fromParts);
        homePageActivity.startActivity(intent);
        break;
    }
  }
}
