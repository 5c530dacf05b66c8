/*
 * Handles clicks for many buttons with one class. The integer mode picks the action, and the
 * target object is cast to the type that action needs. Modes 0 and 4 to 7 send a back press to the
 * target activity. Modes 1 and 3 dismiss a dialog, mode 2 builds and shows an email-entry dialog,
 * mode 8 clears a text field and mode 9 forwards to an icon handler. Any other mode toggles
 * password visibility. Mode and target must match when the listener is built, because a wrong
 * pairing fails with a ClassCastException at click time.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvedex.android.R;
import com.ixvedex.android.activity.ExamActivity;
import com.ixvedex.android.activity.RegisterActivity;
import com.ixvedex.android.activity.ResultActivity;
import com.ixvedex.android.activity.StudentFeePaidActivity;
import com.ixvedex.android.activity.TransportFeeActivity;
import com.ixvedex.android.activity.WebViewActivity;

import com.google.android.material.textfield.TextInputLayout;

import textfield.ClearTextHandler;
import textfield.IconClickHandler;
import textfield.PasswordToggleHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; every value above 9 falls into the password-toggle branch.
   */
  public final int mode;
  public final Object target;

  public ButtonClickListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        ExamActivity examActivity = (ExamActivity) target;
        // Throws at once if the target is null, before the back press is sent.
        Intrinsics.checkNotNullParameter(examActivity, "this$0");
        examActivity.onBackPressed();
        break;
      case 1:
        Dialog dialog = (Dialog) target;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        break;
      case 2:
        RegisterActivity registerActivity = (RegisterActivity) target;
        Intrinsics.checkNotNullParameter(registerActivity, "this$0");
        // Inflated with no parent, so the root's layout params are not applied. The views below
        // are looked up in this detached tree before it becomes the dialog's content.
        View inflate = LayoutInflater.from(registerActivity).inflate(R.layout.dialog_layout, (ViewGroup) null);
        EditText editText = (EditText) inflate.findViewById(R.id.editTextEmail);
        new ClearTextHandler((TextInputLayout) inflate.findViewById(R.id.emailLayout));
        TextView textView = (TextView) inflate.findViewById(R.id.cancelButton);
        TextView textView2 = (TextView) inflate.findViewById(R.id.continueButton);
        AlertDialog create = new AlertDialog.Builder(registerActivity).setView(inflate).create();
        // Cancel reuses this class in mode 3 with the new dialog as its target, so it only
        // dismisses it. Continue passes the email field, the activity and the same dialog to
        // ContinueClickListener.
        textView.setOnClickListener(new ButtonClickListener(3, create));
        textView2.setOnClickListener(new ContinueClickListener(editText, registerActivity, create));
        create.show();
        break;
      case 3:
        Dialog alertDialog = (AlertDialog) target;
        alertDialog.dismiss();
        break;
      case 4:
        ResultActivity activity = (ResultActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        break;
      case 5:
        StudentFeePaidActivity activity2 = (StudentFeePaidActivity) target;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.onBackPressed();
        break;
      case 6:
        TransportFeeActivity activity3 = (TransportFeeActivity) target;
        Intrinsics.checkNotNullParameter(activity3, "this$0");
        activity3.onBackPressed();
        break;
      case 7:
        WebViewActivity activity4 = (WebViewActivity) target;
        Intrinsics.checkNotNullParameter(activity4, "this$0");
        activity4.onBackPressed();
        break;
      case 8:
        // Clears the handler's field in place through its Editable, so the same EditText keeps its
        // listeners, and then refreshes the end icon. A handler with no field does nothing.
        ClearTextHandler clearTextHandler = (ClearTextHandler) target;
        EditText clearedText = clearTextHandler.editText;
        if (clearedText != null) {
          Editable text = clearedText.getText();
          if (text != null) {
            text.clear();
          }
          clearTextHandler.refreshEndIcon();
        }
        break;
      case 9:
        ((IconClickHandler) target).handleClick();
        break;
      default:
        // Toggle between hidden and visible password text, keeping the cursor position.
        PasswordToggleHandler toggleHandler = (PasswordToggleHandler) target;
        EditText textView3 = toggleHandler.editText;
        // Null stays the result when the field currently hides its text, so the text becomes
        // plain. Otherwise the password transformation is applied, so visible text turns into
        // dots.
        PasswordTransformationMethod transformationMethod = null;
        if (textView3 != null) {
          // Captured before the transformation is swapped so the cursor can be put back
          // afterwards. A value of -1 means no selection and is not restored.
          int selectionEnd = textView3.getSelectionEnd();
          EditText textView4 = toggleHandler.editText;
          if (!(textView4 != null && (textView4.getTransformationMethod() instanceof PasswordTransformationMethod))) {
            transformationMethod = PasswordTransformationMethod.getInstance();
          }
          toggleHandler.editText.setTransformationMethod(transformationMethod);
          if (selectionEnd >= 0) {
            toggleHandler.editText.setSelection(selectionEnd);
          }
          // Runs after the swap so the icon matches the new hidden or visible state.
          toggleHandler.refreshEndIcon();
        }
        break;
    }
  }
}
