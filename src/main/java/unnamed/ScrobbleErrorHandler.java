/*
 * Decides the outcome of a failed scrobble. Errors other than LastFmException, and the offline and
 * unavailable types, fail again. An invalid session key shows the expiry notice and clears the
 * session. Any other Last.fm type completes, so that error is swallowed.
 */
package unnamed;

import com.uma.plus.logic.lastfm.LastFmException;

final class ScrobbleErrorHandler implements Function2 {
    private final LastFmService service;

    @Override
    public final Object apply(Object o) {
        Throwable err = (Throwable) o;
        if (!(err instanceof LastFmException)) {
            return Completable.error(err);
        } else {
            LastFmException lastFmErr = (LastFmException) err;
            switch (lastFmErr.type) {
                case INVALID_SESSION_KEY:
                    return service.notifySessionExpired();
                case SERVICE_UNAVAILABLE:
                    // Breaking out of the switch reaches the final error, so unavailable behaves
                    // like offline.
                    break;
                case SERVICE_OFFLINE:
                    return Completable.error(err);
                default:
                    return Completable.complete();
            }
            return Completable.error(err);
        }
    }

    ScrobbleErrorHandler(LastFmService service) {
        this.service = service;
    }
}
