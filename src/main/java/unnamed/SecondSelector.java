/*
 * Returns the second value of a SafePair; filterTracks uses it as the keep-or-drop flag.
 */
package unnamed;

final class SecondSelector implements Function2 {

    static final Function2 INSTANCE = new SecondSelector();

    private SecondSelector() {
    }

    @Override
    public final Object apply(final Object p) {
        return ((SafePair) p).second;
    }
}
