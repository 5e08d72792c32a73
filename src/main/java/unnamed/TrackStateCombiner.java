/*
 * For each new track id, stores it as the selected id and resets the saved position to null,
 * applying defaultIfEmpty(null) to both writes. It then continues into a TrackPositionLoader
 * through A.
 */
package unnamed;

final class TrackStateCombiner implements lyx {
    private final lyb fallback;
    private final PermanentStateService service;

    TrackStateCombiner(PermanentStateService service, lyb fallback) {
        this.service = service;
        this.fallback = fallback;
    }

    @Override
    public Object bJ(Object o) {
        String trackId = (String) o;
        return lyb.b(service.selectedTrackIdState.set(trackId).defaultIfEmpty(null), service.trackPositionState.set(null).defaultIfEmpty(null)).A(new TrackPositionLoader(service, fallback));
    }
}
