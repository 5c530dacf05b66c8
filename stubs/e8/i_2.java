package e8;

import kotlin.text.StringsKt;

/** The decompiled code's name for the kotlin.text string functions it calls. */
public final class i_2 {
    private i_2() {
    }

    /** equals(first, second, ignoreCase), null-safe. */
    public static boolean U(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean n0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
