package o7;

import kotlin.collections.CollectionsKt;

/** The decompiled code's name for kotlin.collections' collectionSizeOrDefault(items, 10). */
public final class j_2 {
    private j_2() {
    }

    public static int w(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
