/*
 * Scrobbles a finished track for each non-null session, using trackSequence, its recorded start
 * time in seconds, as the timestamp. Errors go first to SessionErrorHandler. Anything still
 * failing goes to LastFmErrorFallback with the title, artist, album and timestamp, so it can be
 * handled from those details. Errors are not passed on unchanged.
 */
package unnamed;

final class ScrobbleSubmitter implements Function2 {
    private final ScrobbleManager manager;

    @Override
    public final Object apply(Object track) {
        ScrobblingTrack scrobbleEvent = (ScrobblingTrack) track;
        String trackTitle = scrobbleEvent.title;
        String artistTitle = scrobbleEvent.artist;
        String albumTitle = scrobbleEvent.album;
        long timestamp = scrobbleEvent.trackSequence;
        ScrobbleManager.LOG.info("Scrobble %s %s %s", new Object[]{trackTitle, artistTitle, albumTitle});
        return Completable
                .fromObservable(manager.store.sessions
                        .getAll()
                        .filter(ScrobbleManager::hasUserSession)
                        .flatMap(new ScrobbleMapper(manager, artistTitle, trackTitle, albumTitle, timestamp)))
                .onErrorResumeNext(new SessionErrorHandler(manager))
                .onErrorResumeNext(new LastFmErrorFallback(manager, trackTitle, artistTitle, albumTitle, timestamp))
                .ignore();
    }


    ScrobbleSubmitter(ScrobbleManager manager) {
        this.manager = manager;
    }
}
