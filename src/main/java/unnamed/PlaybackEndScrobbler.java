/*
 * For a track, emits the track itself first. It then follows the player progress from the shared
 * service stream, and emits FinishedTrackMapper's result each time that progress value is zero.
 */
package unnamed;

final class PlaybackEndScrobbler implements Function2 {
    private final ScrobbleManager manager;

    @Override
    public final Object apply(Object track) {
        ScrobblingTrack trackToScrobble = (ScrobblingTrack) track;
        return manager
                .getServiceObservable(manager.context)
                .switchMap(PlayerProgressMapper.INSTANCE)
                .filter(ScrobbleManager::isZero)
                .map(new FinishedTrackMapper(trackToScrobble))
                .startWith(trackToScrobble);
    }


    PlaybackEndScrobbler(ScrobbleManager manager) {
        this.manager = manager;
    }

}
