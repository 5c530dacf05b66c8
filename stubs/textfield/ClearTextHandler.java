package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.ButtonClickListener;

/**
 * The decompiled code's name for a Material TextInputLayout clear-text end icon: the icon's click
 * goes to ButtonClickListener mode 8, which clears the field; the rest hands on to the layout.
 */
public final class ClearTextHandler {
    public final TextInputLayout layout;
    public final EditText editText;

    public ClearTextHandler(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
        layout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
        layout.setEndIconOnClickListener(new ButtonClickListener(8, this));
    }

    public void refreshEndIcon() {
        layout.refreshEndIconDrawableState();
    }
}
