/*
 * Singleton function that returns Boolean true when its argument is non-null.
 */
package unnamed;

public final class NotNullPredicate implements Function {

    public static final Function INSTANCE = new NotNullPredicate();

    @Override
    public final Object apply(Object o) {
        return (TrackContainer) o != null;
    }

    private NotNullPredicate() {
    }
}
