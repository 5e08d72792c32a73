// Stands in for the support library's ObjectsCompat/ContainerHelpers equality helper under its shrunk name.
package unnamed;

public final class jh {

    private jh() {
    }

    /** Null-safe equals. */
    public static boolean e(final Object first, final Object second) {
        return android.support.v4.util.ObjectsCompat.equals(first, second);
    }
}
