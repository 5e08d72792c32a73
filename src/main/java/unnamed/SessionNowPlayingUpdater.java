/*
 * Given a LastFmSession, sends a now-playing update with the captured NowPlayingInfo's artist,
 * title and album, signed with the session's access token. It returns the API result converted
 * with toObservable.
 */
package unnamed;

final class SessionNowPlayingUpdater implements Function {
    private final ScrobbleManager manager;
    private final NowPlayingInfo details;

    @Override
    public final Object apply(Object value) {
        LastFmSession session = (LastFmSession) value;
        return manager.api.updateNowPlaying(new NowPlayingRequest(session.accessToken, details.artist, details.title, details.album).getParams()).toObservable();
    }

    SessionNowPlayingUpdater(ScrobbleManager manager, NowPlayingInfo details) {
        this.manager = manager;
        this.details = details;
    }
}
