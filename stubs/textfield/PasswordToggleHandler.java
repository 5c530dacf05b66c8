package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.ButtonClickListener;

/**
 * The decompiled code's name for a Material TextInputLayout password-toggle end icon: the icon's
 * click goes to ButtonClickListener mode 10, which shows or hides the password.
 */
public final class PasswordToggleHandler {
    public final TextInputLayout layout;
    public final EditText editText;

    public PasswordToggleHandler(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
        layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        layout.setEndIconOnClickListener(new ButtonClickListener(10, this));
    }

    public void refreshEndIcon() {
        layout.refreshEndIconDrawableState();
    }
}
