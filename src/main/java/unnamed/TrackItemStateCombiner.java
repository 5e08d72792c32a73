/*
 * Merges the seven latest values from TrackList.observeStates into one TrackItemState for a track,
 * taking the values in the order that combineLatest lists them.
 */
package unnamed;

final class TrackItemStateCombiner implements Function7 {
    private final TrackList trackList;
    private final TrackContainer trackContainer;

    TrackItemStateCombiner(TrackList trackList, TrackContainer trackContainer) {
        this.trackList = trackList;
        this.trackContainer = trackContainer;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        FavoriteTracksRepository.FavoriteState favoriteState = (FavoriteTracksRepository.FavoriteState) p1;
        PlaybackSelection playbackSelection = (PlaybackSelection) p2;
        // The third value comes from the dead-track stream in observeStates.
        Boolean isFeatureSettingsEnabled = (Boolean) p3;
        BonusState bonusState = (BonusState) p4;
        Boolean suspended = (Boolean) p5;
        Boolean hasUnlimitedOb = (Boolean) p6;
        TrackList.TrackInfo trackInfo = (TrackList.TrackInfo) p7;
        // TrackAvailability takes bonus state, unlimited flag and suspended flag, so the inputs
        // are passed as p4, p6, p5; hasState is read from the track itself, not from the inputs.
        return new TrackItemState(trackList, trackContainer, favoriteState, playbackSelection,
                trackContainer.getTrack().hasState(), isFeatureSettingsEnabled, trackInfo,
                new TrackList.TrackAvailability(bonusState, hasUnlimitedOb, suspended));
    }
}
