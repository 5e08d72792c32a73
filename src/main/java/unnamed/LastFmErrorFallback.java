/*
 * Chooses a fallback when sending a scrobble fails, using the artist, track, album and timestamp
 * captured at construction.
 */
package unnamed;

import com.uma.plus.logic.lastfm.LastFmException;

final class LastFmErrorFallback implements Function {
    private final ScrobbleManager manager;
    private final String artist;
    private final String track;
    private final String album;
    private final long timestamp;

    @Override
    public final Object apply(Object value) {
        Throwable e = (Throwable) value;
        // Three cases are handled. When the service is offline or unavailable, or the error is not
        // a LastFmException at all, the scrobble goes to manager.cacheScrobble. An invalid session
        // key calls notifySessionExpired. Any other LastFmException type is swallowed by returning
        // an already completed Completable.
        if (e instanceof LastFmException) {
            LastFmException lastFmException;
            lastFmException = (LastFmException) e;
            switch (lastFmException.type) {
                case SERVICE_OFFLINE:
                case SERVICE_UNAVAILABLE:
                    return manager.cacheScrobble(artist, track, album, timestamp);
                case INVALID_SESSION_KEY:
                    return manager.lastFmService.notifySessionExpired();
                default:
                    return Completable.complete();
            }
        } else {
            return manager.cacheScrobble(artist, track, album, timestamp);
        }
    }

    LastFmErrorFallback(ScrobbleManager manager, String artist, String track, String album, long timestamp) {
        this.manager = manager;
        this.artist = artist;
        this.track = track;
        this.album = album;
        this.timestamp = timestamp;
    }
}
