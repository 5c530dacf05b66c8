package o7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The decompiled code's name for the kotlin.collections functions it calls. */
public final class n_2 {
    private n_2() {
    }

    /** distinct() */
    public static List y(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** sorted() */
    public static List E(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** toList() */
    public static List G(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
