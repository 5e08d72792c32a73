/*
 * Menu action that resolves the cached entry for the playlist with type MY and shows a loading
 * dialog while the request runs. It hands the resulting list to PlaylistTracksOpener, and failures
 * go to the activity's showError.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;

final class RemovePlaylistAction implements Action {
    private final PlaylistListCoverHolder holder;
    private final Playlist playlist;

    @Override
    public final void run() {
        Analytics.getInstance().trackEvent(new NextTrackEvent());
        Dialog loadingDialog = UiHelper.createLoadingDialog(holder.itemView.getContext());
        MainActivity mainActivity = holder.activity;
        VkMusicApiClient apiClient = holder.activity.getLogic().dataComponent.cacheStore;
        String playlistId = playlist.id;
        Playlist.PlaylistType playlistType = Playlist.PlaylistType.MY;
        // The dialog appears on subscribe, and doOnTerminate dismisses it after both completion
        // and error.
        mainActivity.subscribe(apiClient.execute(new ResolveCachedEntry(apiClient, playlistId, playlistType))
                        .doOnSubscribe(loadingDialog::show)
                        .doOnTerminate(loadingDialog::dismiss),
                new PlaylistTracksOpener(holder, playlist), holder.activity::showError);
    }

    RemovePlaylistAction(PlaylistListCoverHolder holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }
}
