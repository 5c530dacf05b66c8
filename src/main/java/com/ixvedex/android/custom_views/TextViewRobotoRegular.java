/*
 * Text view that swaps in the bundled Roboto Regular font once the superclass has applied its XML
 * attributes.
 */
package com.ixvedex.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvedex.android.R;

import app.font.FontLoader;

public final class TextViewRobotoRegular extends AppCompatTextView{
    public TextViewRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super, so the loaded font replaces any typeface set through the XML
        // attributes.
        setFontStyle(context);
    }
    private final void setFontStyle(Context context) {
        setTypeface(FontLoader.load(context, R.font.roboto_regular));
    }
}
