/*
 * Ignores its input and combines the four observed Settings through lyb.a into a
 * RestoredStateFactory. Before that, the source Setting is given NullTransform through y, and
 * NullTransform's bJ returns null for any input.
 */
package unnamed;

public final class TrackStateLoader implements lyx {
    private final PermanentStateService service;

    public TrackStateLoader(PermanentStateService service) {
        this.service = service;
    }

    @Override
    public Object bJ(Object o) {
        return lyb.a(service.trackListState.observe(), service.selectedTrackIdState.observe(), service.trackPositionState.observe(), service.trackListSourceState.observe().y(NullTransform.INSTANCE), new RestoredStateFactory(service));
    }
}
