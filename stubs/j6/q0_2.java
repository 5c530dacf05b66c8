package j6;

import kotlin.collections.CollectionsKt;

/** The decompiled code's name for kotlin.collections' throwIndexOverflow(). */
public final class q0_2 {
    private q0_2() {
    }

    public static void o() {
        CollectionsKt.throwIndexOverflow();
    }
}
