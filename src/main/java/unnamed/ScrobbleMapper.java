/*
 * Given a LastFmSession, builds a single-track scrobble request from the session's access token
 * and the captured artist, track, album and timestamp. It sends the request's parameters through
 * manager.api.scrobble and returns the result converted with toObservable.
 */
package unnamed;

final class ScrobbleMapper implements Function {
    private final ScrobbleManager manager;
    private final String artist;
    private final String track;
    private final String album;
    private final long timestamp;

    @Override
    public final Object apply(Object value) {
        LastFmSession session = (LastFmSession) value;
        return manager.api.scrobble(new SingleScrobbleRequest(session.accessToken, artist, track, album, timestamp).getParams()).toObservable();
    }

    ScrobbleMapper(ScrobbleManager manager, String artist, String track, String album, long timestamp) {
        this.manager = manager;
        this.artist = artist;
        this.track = track;
        this.album = album;
        this.timestamp = timestamp;
    }
}
