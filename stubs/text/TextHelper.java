package text;

import kotlin.text.StringsKt;

/** The decompiled code's name for kotlin.text's isNullOrBlank. */
public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
