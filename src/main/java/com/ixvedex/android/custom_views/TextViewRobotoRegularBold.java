/*
 * Text view that shows the bundled Roboto Regular font in bold, applied after the superclass reads
 * its XML attributes.
 */
package com.ixvedex.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvedex.android.R;

import app.font.FontLoader;

public final class TextViewRobotoRegularBold extends AppCompatTextView{
    public TextViewRobotoRegularBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontStyle(context);
    }
    private final void setFontStyle(Context context) {
        // Style 1 is Typeface.BOLD; because the loaded face is the regular one, the view
        // synthesizes the bold with fake-bold rendering.
        setTypeface(FontLoader.load(context, R.font.roboto_regular), 1);
    }
}
