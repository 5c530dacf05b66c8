/*
 * Handles clicks on the home page; the mode picks the action. Mode 0 logs out and any other value
 * opens the password-reset screen. Logout runs in this order on the click thread: show progress,
 * clear the preferences file, start registration, finish home, hide progress.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ixvedex.android.activity.HomePageActivity;
import com.ixvedex.android.activity.PasswordResetActivity;
import com.ixvedex.android.activity.RegisterActivity;

import app.util.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
  public final HomePageActivity activity;
  public final int mode;

  public HomeClickListener(HomePageActivity homePageActivity, int i) {
    mode = i;
    switch (i) {
      case 1:
        this.activity = homePageActivity;
        break;
      default:
        this.activity = homePageActivity;
        break;
    }
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        HomePageActivity homePageActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(homePageActivity2, "this$0");
        homePageActivity2.showProgress();
        PrefsHelper prefsHelper = homePageActivity2.getPrefs();
        String str = prefsHelper.prefsName;
        Context context = prefsHelper.context;
        // Opens the preferences file by the same name PrefsHelper holds, in private mode, so
        // clear() removes every key stored in that file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "getPrefs().edit()");
        // commit() blocks until the cleared file is written, unlike apply(), so the data is gone
        // before registration starts.
        edit.clear().commit();
        homePageActivity2.startActivity(new Intent(homePageActivity2, RegisterActivity.class));
        // finish() takes home off the back stack, so pressing back from registration does not
        // return to it. hideProgress still runs on the finishing activity.
        homePageActivity2.finish();
        homePageActivity2.hideProgress();
        break;
      default:
        HomePageActivity homePageActivity = this.activity;
        Intrinsics.checkNotNullParameter(homePageActivity, "this$0");
        homePageActivity.startActivity(new Intent(homePageActivity, PasswordResetActivity.class));
        break;
    }
  }
}
