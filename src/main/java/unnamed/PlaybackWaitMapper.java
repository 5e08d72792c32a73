/*
 * Turns a track into a stream that fires once the track has played long enough, mapped through
 * TrackKeyMapper. A null track gives an empty stream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

final class PlaybackWaitMapper implements Function2 {
    private final ScrobbleManager manager;

    @Override
    public final Object apply(Object track) {
        ScrobblingTrack trackToScrobble = (ScrobblingTrack) track;
        if (trackToScrobble != null) {
            // A single counter per track is passed to every watchPlayback call, so played seconds
            // carry over between PLAYING periods.
            AtomicInteger scrobbleCounter = new AtomicInteger(0);
            return manager
                    .getServiceObservable(manager.context)
                    .switchMap(PlayerStateStreamMapper.INSTANCE)
                    .switchMap(state -> ScrobbleManager.watchPlayback(trackToScrobble, scrobbleCounter, (BasePlayer.PlayerState) state))
                    .share()
                    .map(new TrackKeyMapper(trackToScrobble));
        } else {
            return Observable.empty();
        }
    }

    PlaybackWaitMapper(ScrobbleManager manager) {
        this.manager = manager;
    }
}
