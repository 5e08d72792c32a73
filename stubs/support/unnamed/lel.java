// Stands in for the Kotlin runtime's Intrinsics (kotlin.jvm.internal.Intrinsics) under its shrunk name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class lel {

    private lel() {
    }

    /** checkExpressionValueIsNotNull */
    public static void h(final Object value, final String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean n(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwNpe */
    public static void amu() {
        Intrinsics.throwNpe();
    }
}
