/*
 * Receives the creatable source's playlists each time they are emitted. It replaces the fragment's
 * playlistItems with a new collection, which the drag, delete and save paths then use. It gives
 * that collection to the adapter and shows the list.
 */
package unnamed;

import java.util.Collection;

final class PlaylistsLoadedConsumer implements lyq<Collection<PlaylistInfo>> {
    private final PlaylistFragment fragment;

    PlaylistsLoadedConsumer(PlaylistFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void bK(final Collection<PlaylistInfo> playlistInfos) {
        fragment.playlistItems = new ObservableCollection<>(
                uq.a(playlistInfos)
                        .b(PlaylistItem::new)
                        .kC());
        fragment.adapter.setItems(fragment.playlistItems);
        fragment.contentView.showContent();
    }
}
