/*
 * Screen arguments for editing playlists: the list source plus an observable edit flag that starts
 * false.
 */
package unnamed;

public final class PlaylistEditViewModel extends ScreenArgs {

    final ObservableValue<Boolean> editState = new ObservableValue<>(false);
    final PlaylistListSource playlistListSource;

    public PlaylistEditViewModel(final PlaylistListSource playlistListSource) {
        this.playlistListSource = playlistListSource;
    }

}
