/*
 * Ignores its input and returns the current value of manager.loggedIn. TrackSyncAction passes it
 * to filter so that now-playing updates are sent only while logged in.
 */
package unnamed;

final class ScrobbleStateSupplier implements Function {
    private final ScrobbleManager manager;

    @Override
    public final Object apply(Object value) {
        return manager.loggedIn.get();
    }

    ScrobbleStateSupplier(ScrobbleManager manager) {
        this.manager = manager;
    }
}
