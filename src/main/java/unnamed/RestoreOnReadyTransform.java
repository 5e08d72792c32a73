package unnamed;

import java.util.concurrent.TimeUnit;

public final class RestoreOnReadyTransform implements lyx {
    private final lyb fallback;
    private final PermanentStateService service;

    public RestoreOnReadyTransform(PermanentStateService service, lyb fallback) {
        this.service = service;
        this.fallback = fallback;
    }

    @Override
    public Object bJ(Object o) {
        // False returns lyb.empty() without touching the playback service; only true goes on to the
        // track list.
        if (!((Boolean) o).booleanValue()) {
            return lyb.empty();
        }
        return service.playbackService.trackListSubject.j(1L, TimeUnit.SECONDS).w(ResultMapper.INSTANCE).A(new CombinedStatesFunction(service, fallback));
    }
}
