/*
 * Throws a NullPointerException with no message for null and otherwise returns the argument, so it
 * can wrap an expression inline.
 */
package unnamed;

public final class NullChecks {
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}
