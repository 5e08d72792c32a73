/*
 * Ignores its input. Each distinct value from fallback, after m with 5 seconds, is written as the
 * saved track position through trackPositionState.set.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class TrackPositionLoader implements lyx {
    private final lyb fallback;
    private final PermanentStateService service;

    TrackPositionLoader(PermanentStateService service, lyb fallback) {
        this.service = service;
        this.fallback = fallback;
    }

    @Override
    public Object bJ(Object o) {
        return this.fallback.m(5L, TimeUnit.SECONDS).distinctUntilChanged().A(position -> service.trackPositionState.set((Integer) position));
    }
}
