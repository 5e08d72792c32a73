/*
 * Inverts a Boolean; RemoveAllUserTracksFunction applies it to the syncing stream.
 */
package unnamed;

final class NegateFunction implements lyx<Boolean, Boolean> {
    static final lyx<Boolean, Boolean> INSTANCE = new NegateFunction();

    private NegateFunction() {}

    // Boolean
    @Override
    public final Boolean bJ(Boolean aBoolean) {
        return !aBoolean;
    }
}
