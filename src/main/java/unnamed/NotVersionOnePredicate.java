/*
 * A shared lyx that reports whether an Integer version differs from 1. A null argument throws
 * NullPointerException on unboxing.
 */
package unnamed;

public final class NotVersionOnePredicate implements lyx {
    public static final lyx INSTANCE = new NotVersionOnePredicate();

    private NotVersionOnePredicate() {
    }

    @Override
    public final Object bJ(Object arg) {
        return Boolean.valueOf(((Integer) arg).intValue() != 1);
    }
}
