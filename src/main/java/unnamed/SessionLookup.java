/*
 * Turns a SessionResponse into a LastFmSession, using the response session's name as the username
 * and its key as the access token. It stores the session through manager.store.sessions.set and
 * returns that call's result.
 */
package unnamed;

public final class SessionLookup implements Function {
    private final ScrobbleManager manager;

    @Override
    public final Object apply(Object value) {
        SessionResponse response = (SessionResponse) value;
        LastFmSession session = new LastFmSession(response.session.name, response.session.key);
        return manager.store.sessions.set(session);
    }

    public SessionLookup(ScrobbleManager manager) {
        this.manager = manager;
    }
}
