package app.callbacks;

import android.view.View;
import android.widget.EditText;

import com.ixvedex.android.activity.PasswordResetActivity;
import com.ixvedex.android.api.ApiClass;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import runtime.Checks;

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
        int i3 = PasswordResetActivity.REQUEST_CODE;
        Checks.checkParameter("this$0", passwordResetActivity2);
        passwordResetActivity2.onBackPressed();
        break;
      default:
        PasswordResetActivity passwordResetActivity = this.activity;
        int i2 = PasswordResetActivity.REQUEST_CODE;
        Checks.checkParameter("this$0", passwordResetActivity);
        // Checks run in order and stop at the first failure, so only one toast shows. Any
        // character, even a space, makes a field non-empty.
        if (((EditText) passwordResetActivity.getBinding().oldPassword).getText().toString().length() == 0) {
          passwordResetActivity.showToast("Please enter old password.");
        } else if (passwordResetActivity.getBinding().newPassword.getText().toString().length() == 0) {
          passwordResetActivity.showToast("please enter new password.");
        } else if (passwordResetActivity.getBinding().confirmPassword.getText().toString().length() == 0) {
          passwordResetActivity.showToast("Please enter confirm password.");
        } else if (!Checks.valuesEqual(passwordResetActivity.getBinding().newPassword.getText().toString(), passwordResetActivity.getBinding().confirmPassword.getText().toString())) {
          passwordResetActivity.showToast("Please enter new password and confirm password same to continue.");
        } else {
          // Progress shows before the request; ResponseCallback in mode 3 receives the reply.
          passwordResetActivity.showProgress();
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          // The interceptor level is NONE, so it logs nothing.
          OkHttpClient client = androidx.activity.e_2.n(interceptor, HttpLoggingInterceptor.Level.NONE, interceptor);
          ((ApiClass) androidx.activity.e_2.f(androidx.activity.e_2.p("https://erp.example/api/student/"), client, ApiClass.class)).resetPassword("Bearer " + passwordResetActivity.getPrefs().getToken(), ((EditText) passwordResetActivity.getBinding().oldPassword).getText().toString(), passwordResetActivity.getBinding().newPassword.getText().toString(), passwordResetActivity.getBinding().confirmPassword.getText().toString()).enqueue(new ResponseCallback(passwordResetActivity, 3));
        }
        break;
    }
  }
}
