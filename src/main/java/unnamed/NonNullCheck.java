/*
 * Returns whether the input, cast to TrackContainer, is non-null.
 */
package unnamed;

final class NonNullCheck implements lyx {
    static final lyx INSTANCE = new NonNullCheck();

    private NonNullCheck() {
    }

    @Override
    public Object bJ(Object o) {
        return (TrackContainer) o != null;
    }
}
