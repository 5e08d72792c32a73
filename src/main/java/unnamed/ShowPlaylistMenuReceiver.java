/*
 * Builds and shows the playlist's action menu whenever a value arrives, ignoring the value. The
 * menu has a header entry from the button model and an add-to-playlist entry that runs
 * AddToPlaylistTask. Depending on the user's network and on ownership, it also has a share entry
 * that runs SharePlaylistTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ShowPlaylistMenuReceiver implements Receiver {
    private final PlaylistPresenter presenter;
    private final Playlist playlist;
    private final ActivityHolder navigator;
    private final HeaderButtonModel headerModel;
    private final User owner;

    @Override
    public final void accept(Object o) {
        List<MenuEntry> list = new ArrayList<>();
        list.add(new HeaderMenuEntry(headerModel, false, false, true));
        list.add(new ActionMenuEntry(presenter.activity.getString(R.string.add_to_playlist), R.drawable.ic_add_to_playlist, new AddToPlaylistTask(presenter, playlist, navigator)));
        // VK users always get the entry, OK users only for their own playlists
        if (presenter.activity.userInfo.userType == AccountInfo.Network.VK
                || presenter.activity.userInfo.userType == AccountInfo.Network.OK && owner != null && StringHelper.equals(owner.id, presenter.activity.userInfo.userId)) {
            // Ownership is decided by comparing string ids with StringHelper.equals, and a null
            // owner leaves out the share entry on the second network type.
            list.add(new ActionMenuEntry(presenter.activity.getString(R.string.share), R.drawable.ic_share_playlist, new SharePlaylistTask(presenter, playlist)));
        }
        MenuDialogs.showMenu(presenter.activity, list);
    }

    ShowPlaylistMenuReceiver(PlaylistPresenter presenter, Playlist playlist, ActivityHolder navigator, HeaderButtonModel headerModel, User owner) {
        this.presenter = presenter;
        this.playlist = playlist;
        this.navigator = navigator;
        this.headerModel = headerModel;
        this.owner = owner;
    }
}
