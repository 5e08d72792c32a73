/*
 * Keeps the manager's loggedIn flag in step with session changes: true for any non-null session,
 * false for null.
 */
package unnamed;

final class LoginStateUpdater implements Consumer {
    private final ScrobbleManager manager;

    @Override
    public final void accept(Object o) {
        LastFmSession session = (LastFmSession) o;
        manager.loggedIn.set(session != null);
    }

    LoginStateUpdater(ScrobbleManager manager) {
        this.manager = manager;
    }
}
