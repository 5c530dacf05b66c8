/*
 * Handles clicks on the password-reset screen. Mode 0 sends a back press; any other mode checks
 * the three password fields and submits the change. The checks run in order and stop at the first
 * failure with a toast: old password empty, new password empty, confirmation empty, then new and
 * confirmation unequal. Only when all checks pass does it show progress and enqueue an
 * asynchronous resetPassword call. ResponseCallback in mode 3 handles the outcome.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;

import com.ixvedex.android.activity.PasswordResetActivity;
import com.ixvedex.android.api.ApiClass;
import com.ixvedex.android.api.ApiConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetClickListener implements View.OnClickListener {
  public final PasswordResetActivity activity;
  public final int mode;

  public PasswordResetClickListener(PasswordResetActivity passwordResetActivity, int i) {
    mode = i;
    switch (i) {
      case 1:
        this.activity = passwordResetActivity;
        break;
      default:
        this.activity = passwordResetActivity;
        break;
    }
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        PasswordResetActivity passwordResetActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(passwordResetActivity2, "this$0");
        passwordResetActivity2.onBackPressed();
        break;
      default:
        PasswordResetActivity passwordResetActivity = this.activity;
        Intrinsics.checkNotNullParameter(passwordResetActivity, "this$0");
        // Only length 0 is rejected, so a field holding only spaces passes these checks.
        if (((EditText) passwordResetActivity.getBinding().oldPassword).getText().toString().length() == 0) {
          passwordResetActivity.showToast("Please enter old password.");
        } else if (passwordResetActivity.getBinding().newPassword.getText().toString().length() == 0) {
          passwordResetActivity.showToast("please enter new password.");
        } else if (passwordResetActivity.getBinding().confirmPassword.getText().toString().length() == 0) {
          passwordResetActivity.showToast("Please enter confirm password.");
        } else if (!Intrinsics.areEqual(passwordResetActivity.getBinding().newPassword.getText().toString(), passwordResetActivity.getBinding().confirmPassword.getText().toString())) {
          passwordResetActivity.showToast("Please enter new password and confirm password same to continue.");
        } else {
          passwordResetActivity.showProgress();
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          // The logging interceptor is set to level NONE, so nothing about this request, including
          // the password fields, is logged.
          OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)).build();
          // The stored token is sent as a Bearer authorization value. enqueue returns at once and
          // ResponseCallback runs when the server answers, so the progress indicator is still
          // showing when this method returns.
          new Retrofit.Builder().baseUrl(ApiConfig.getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ApiClass.class).resetPassword("Bearer " + passwordResetActivity.getPrefs().getToken(), ((EditText) passwordResetActivity.getBinding().oldPassword).getText().toString(), passwordResetActivity.getBinding().newPassword.getText().toString(), passwordResetActivity.getBinding().confirmPassword.getText().toString()).enqueue(new ResponseCallback(passwordResetActivity, 3));
        }
        break;
    }
  }
}
