package r6;

import kotlin.jvm.internal.Intrinsics;

/**
 * The decompiled code's name for kotlin.jvm.internal.Intrinsics (the same thing as runtime.Checks):
 * only the members the code calls, each handing on to Intrinsics.
 */
public final class c_2 {
    private c_2() {
    }

    /** Throws when a non-null parameter is null. */
    public static void q(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when a platform expression that must not be null is null. */
    public static void p(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equality. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws when the value is null. */
    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
