/*
 * Reports a now-playing track through SessionNowPlayingUpdater for each non-null session in the
 * store. With no session, nothing is sent. The info is logged first in every case.
 */
package unnamed;

final class NowPlayingMapper implements Function2 {
    private final ScrobbleManager manager;

    @Override
    public final Object apply(Object o) {
        NowPlayingInfo nowPlayingInfo = (NowPlayingInfo) o;
        ScrobbleManager.LOG.info("Update now playing %s", nowPlayingInfo);
        return Completable
                .fromObservable(manager.store.sessions.getAll()
                        .filter(ScrobbleManager::isLoggedIn)
                        .flatMap(new SessionNowPlayingUpdater(manager, nowPlayingInfo)))
                .ignore();
    }


    NowPlayingMapper(ScrobbleManager manager) {
        this.manager = manager;
    }
}
