/*
 * Stores a freshly loaded list as the tracks in state, shows the content view, and then starts
 * merging pending tracks into it.
 */
package unnamed;

final class PlaylistSaveListener implements lyq {

    private final PlaylistEditFragment fragment;

    @Override
    public final void bK(final Object o) {
        PlaylistEntryList tracks1 = (PlaylistEntryList) o;
        fragment.appState.getState().setTracks(tracks1);
        fragment.loadingView.showContent();
        fragment.observePendingTracks();
    }

    PlaylistSaveListener(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
