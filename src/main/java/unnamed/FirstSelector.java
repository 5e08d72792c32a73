/*
 * Returns the first value of a SafePair; filterTracks uses it to unwrap kept items.
 */
package unnamed;

final class FirstSelector implements Function2 {

    static final Function2 INSTANCE = new FirstSelector();

    private FirstSelector() {
    }

    @Override
    public final Object apply(final Object p) {
        return ((SafePair) p).first;
    }
}
