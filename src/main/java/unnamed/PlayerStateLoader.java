/*
 * Ignores its input and starts from the playback service's currentTrackSubject. After
 * distinctUntilChanged and j, NonNullCheck is passed to q and w reads each track's id. A then
 * hands that id to a TrackStateCombiner that shares this service and fallback.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class PlayerStateLoader implements lyx {
    private final lyb fallback;
    private final PermanentStateService service;

    PlayerStateLoader(PermanentStateService service, lyb fallback) {
        this.service = service;
        this.fallback = fallback;
    }

    @Override
    public Object bJ(Object o) {
        return service.playbackService.currentTrackSubject.distinctUntilChanged().j(1L, TimeUnit.SECONDS).q(NonNullCheck.INSTANCE).w(track -> ((TrackContainer) track).getId()).A(new TrackStateCombiner(service, fallback));
    }
}
