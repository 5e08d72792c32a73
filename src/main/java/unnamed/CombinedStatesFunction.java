package unnamed;

import java.util.List;

final class CombinedStatesFunction implements Function2<SafePair<String, TrackListSource>, Observable<PermanentStateService.RestoredState>> {
    private final PermanentStateService stateService;
    private final Observable fallback;

    CombinedStatesFunction(PermanentStateService stateService, Observable fallback) {
        this.stateService = stateService;
        this.fallback = fallback;
    }

    @Override
    public Observable<PermanentStateService.RestoredState> apply(SafePair<String, TrackListSource> data) {
        // Each source starts with null so combineLatest can emit before every stored value
        // arrives; PlayerStateLoader must accept nulls in any slot.
        return Observable.combineLatest(stateService.trackListState.observe(data.first)
                        .startWith((List) null),
                stateService.trackListSourceState.observe(new TrackListSource.TrackListSourceJson(data.second))
                        .onErrorReturn(NullTransform.INSTANCE)
                        .startWith((TrackListSource.TrackListSourceJson) null),
                stateService.selectedTrackIdState.observe(null)
                        .startWith((String) null),
                stateService.trackPositionState.observe(null)
                        .startWith((Integer) null))
                .flatMap(new PlayerStateLoader(stateService, fallback));
    }
}
