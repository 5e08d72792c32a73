/*
 * Predicate that returns Boolean true for any non-null object and false for null, whatever the
 * object's type.
 */
package unnamed;

public final class NonNullAlbumFilter implements Func1 {
    public static final Func1 INSTANCE = new NonNullAlbumFilter();

    private NonNullAlbumFilter() {
    }

    @Override public final Object call(final Object object) {
        return object != null;
    }
}
