/*
 * Sends a list of stored scrobbles for each present session. Failures first pass through mapError,
 * then through ScrobbleErrorHandler, which either notifies, swallows or fails again. The orElse
 * step maps each track in the list through ScrobbleDeleteMapper.
 */
package unnamed;

import java.util.List;

final class PendingScrobbleFlusher implements Function2{
    private final LastFmService service;

    @Override
    public final Object apply(Object o) {
        List trackList = (List) o;
        LastFmService.LOG.info("Scrobble list from database, size = %d", trackList.size());
        return Completable.fromObservable(service.store.sessions
                .getAll()
                .filter(LastFmService::isSessionPresent)
                .flatMap(new ScrobbleRequestCreator(service, trackList)))
                .onErrorResumeNext(error -> service.mapError(error))
                .onErrorResumeNext(new ScrobbleErrorHandler(service))
                .orElse(Completable
                        .fromObservable(Observable
                                .fromIterable(trackList)
                                .flatMap(new ScrobbleDeleteMapper(service))));
    }

    PendingScrobbleFlusher(LastFmService service) {
        this.service = service;
    }
}
