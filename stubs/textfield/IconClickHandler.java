package textfield;

import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.ButtonClickListener;

/**
 * The decompiled code's name for a Material TextInputLayout custom end icon: the icon's click goes
 * to ButtonClickListener mode 9, which hands it to this handler's action.
 */
public final class IconClickHandler {
    public final TextInputLayout layout;
    private final Runnable action;

    public IconClickHandler(TextInputLayout layout, int iconRes, Runnable action) {
        this.layout = layout;
        this.action = action;
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconDrawable(iconRes);
        layout.setEndIconOnClickListener(new ButtonClickListener(9, this));
    }

    public void handleClick() {
        action.run();
    }
}
