/*
 * Handler for a playlist row's more button that builds a popup menu anchored to the clicked view
 * with three entries: share, add to playlist and remove playlist. Each entry is backed by an
 * action holding the same holder and playlist.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class PlaylistMoreClickListener implements Consumer {
    private final PlaylistListCoverHolder holder;
    private final Playlist playlist;

    @Override
    public final void accept(Object value) {
        View view = (View) value;
        final PopupMenus.PopupMenuBuilder builder = new PopupMenus.PopupMenuBuilder(view);
        builder.addEntry(new PopupMenus.MenuEntry(holder.getString(R.string.share), new PlaylistShareAction(holder, playlist)));
        builder.addEntry(new PopupMenus.MenuEntry(holder.getString(R.string.add_to_playlist), new CreateEditablePlaylistAction(holder, playlist)));
        builder.addEntry(new PopupMenus.MenuEntry(holder.getString(R.string.remove_playlist), new RemovePlaylistAction(holder, playlist)));
        Context context = builder.anchor.getContext();
        // The menu is created from the builder's entries in the order they were added and is shown
        // with the theme's popup menu style.
        new PopupMenuHelper(context, PopupMenus.PopupMenuBuilder.createMenu(context, builder.items), builder.anchor, true, R.themeattr.popupMenuStyle, 0).show();
    }

    PlaylistMoreClickListener(PlaylistListCoverHolder holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }
}
