/*
 * On WC, logs an edit-list event for SavedMusic, then opens PlaylistTrackSelectionFragment with a
 * PlaylistEditorViewModel built from "0" and the FAVORITES playlist type.
 */
package unnamed;

public final class SavedMusicClickAction implements lyp {

    private final PlaylistNavigator navigation;

    @Override
    public final void WC() {
        Analytics.getInstance().trackEvent(new EditListEvent(ListType.SavedMusic));
        navigation.navigator.navigate(PlaylistTrackSelectionFragment.class, new PlaylistEditorViewModel("0", Playlist.PlaylistType.FAVORITES));
    }

    public SavedMusicClickAction(final PlaylistNavigator navigation) {
        this.navigation = navigation;
    }
}
