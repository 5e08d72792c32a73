/*
 * Shared, stateless function that returns Boolean true when its argument, cast to
 * SavedTrackViewModel, is not null.
 */
package unnamed;

final class NonNullFilter3 implements Function {
    static final Function NON_NULL = new NonNullFilter3();

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((SavedTrackViewModel) obj) != null);
    }

    private NonNullFilter3() {
    }
}
