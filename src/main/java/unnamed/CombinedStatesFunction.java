/*
 * Stores a loaded track list and its source through PermanentStateService and clears the selected
 * track id and position to null. It then feeds the four write streams to PlayerStateLoader to
 * produce a restored state.
 */
package unnamed;

import java.util.List;

final class CombinedStatesFunction implements Function2<SafePair<List<Track>, TrackListSource.TrackListSourceJson>, Observable<PermanentStateService.RestoredState>> {
    private final PermanentStateService stateService;
    private final lyb fallback;

    CombinedStatesFunction(PermanentStateService stateService, lyb fallback) {
        this.stateService = stateService;
        this.fallback = fallback;
    }

    @Override
    public Observable<PermanentStateService.RestoredState> apply(SafePair<List<Track>, TrackListSource.TrackListSourceJson> data) {
        // Each of the four writes is prefixed with a null item. Errors from the source write are
        // replaced by the value NullTransform.INSTANCE returns instead of being propagated. The
        // streams are passed together to Observable.a, and each emitted item is flat-mapped
        // through PlayerStateLoader.
        return Observable.a(stateService.trackListState.set(data.first)
                        .startWith((List) null),
                stateService.trackListSourceState.set(data.second)
                        .onErrorReturn(NullTransform.INSTANCE)
                        .startWith((TrackListSource.TrackListSourceJson) null),
                stateService.selectedTrackIdState.set(null)
                        .startWith((String) null),
                stateService.trackPositionState.set(null)
                        .startWith((Integer) null))
                .flatMap(new PlayerStateLoader(stateService, fallback));
    }
}
