package unnamed;

/**
 * Flips a track's selected flag by replacing it with a new SelectableTrack rather than changing
 * it. A track no longer in the list is ignored.
 */
final class TrackToggleListener implements lyq {
    private final PlaylistEditFragment fragment;

    @Override
    public final void bK(Object o) {
        PlaylistEditFragment fragment = this.fragment;

        final SelectableTrack item = (SelectableTrack) o;

        final TrackList trackList = ((PlaylistEditSettings) fragment.appState.getSettings()).getTracksValue();

        if (trackList != null) {
            final int pos = trackList.indexOf(item);

            if (pos != -1) {
                trackList.replaceItem(pos, new SelectableTrack(item.track, !item.selected));
            }
        }
    }

    TrackToggleListener(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
