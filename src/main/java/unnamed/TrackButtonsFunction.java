package unnamed;

/**
 * The header's track-state button: LOADING while the tracks are being saved (hasUnavailableTracks,
 * set by ProgressStarter/ProgressStopper), hidden when there is no playable track, else a button
 * that saves the tracks (AlbumReloadAction).
 */
final class TrackButtonsFunction implements rx.functions.Func3<Boolean, Boolean, Integer, SafePair<HeaderState.ButtonType, Action>> {
    private final AlbumPlaylistFragment fragment;

    TrackButtonsFunction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final SafePair<HeaderState.ButtonType, Action> call(Boolean hasPlayableTracks, Boolean saving, Integer trackCount) {
        if (Boolean.TRUE.equals(saving)) {
            return new SafePair<>(HeaderState.ButtonType.LOADING, null);
        }
        if (!Boolean.TRUE.equals(hasPlayableTracks) || trackCount == null || trackCount == 0) {
            return new SafePair<>(HeaderState.ButtonType.HIDDEN, null);
        }
        return new SafePair<>(HeaderState.ButtonType.BUTTON, new AlbumReloadAction(fragment)::WC);
    }
}
