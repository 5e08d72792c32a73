package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and shows the playlist cover's menu when its more button is tapped: the header entry
 * (follow and save buttons of headerState), add to playlist and share.
 */
final class OptionsMenuAction implements Consumer<View> {
    private final PlaylistCoverPresenter presenter;
    private final Playlist playlist;
    private final ActivityHolder<MainActivity> navigator;
    private final HeaderState headerState;
    private final User owner;

    @Override
    public final void accept(View view) {
        MainActivity activity = presenter.activity;
        // The header entry goes first, and the add-to-playlist entry is always present.
        List<OptionItem> list = new ArrayList<>();
        list.add(new TrackStatusEvent(headerState, false, false, true));
        list.add(new ActionTextEvent(activity.getString(R.string.add_to_playlist), R.drawable.ic_add_to_playlist, () -> {
            // The source is this online playlist and the new playlist's name is prefilled with
            // its title.
            FavoritesTabState.Builder builder = new FavoritesTabState.Builder(
                    new TrackSource(SourceType.ONLINE_PLAYLIST, PlaylistCoverPresenter.getPlaylistId(playlist)));
            builder.newPlaylistName = playlist.title;
            builder.openFavoritesTab = false;
            navigator.open(TabsFragment.class, builder.build());
        }));
        // VK users always get the share entry, OK users only for their own playlists.
        if (activity.userInfo.userType == SocialAccount.Network2.VK
                || owner != null && ObjectUtils.equals(owner.id, activity.userInfo.userId)) {
            list.add(new ActionTextEvent(activity.getString(R.string.share), R.drawable.ic_share_playlist,
                    () -> UiHelper.sharePlaylist(activity, PlaylistCoverPresenter.getPlaylistId(playlist), playlist.cover)));
        }
        UiHelper.showListDialog(activity, list);
    }

    OptionsMenuAction(PlaylistCoverPresenter presenter, Playlist playlist, ActivityHolder<MainActivity> navigator,
            HeaderState headerState, User owner) {
        this.presenter = presenter;
        this.playlist = playlist;
        this.navigator = navigator;
        this.headerState = headerState;
        this.owner = owner;
    }
}
