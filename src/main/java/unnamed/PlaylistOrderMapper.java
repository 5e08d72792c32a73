package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives each stored playlist its place in the new order: the offset is the index of its id in
 * playlistIds (the list as the user left it). Each playlist's dbModel takes the new offset at
 * once; the returned operations write them.
 */
final class PlaylistOrderMapper implements Function2<ItemHolder<FavoritesViewModel>, List<lxw>> {
    private final List<String> playlistIds;

    @Override
    public final List<lxw> apply(final ItemHolder<FavoritesViewModel> playlists) {
        final List<lxw> updates = new ArrayList<>();
        for (final FavoritesViewModel playlist : playlists.XW()) {
            final int offset = playlistIds.indexOf(playlist.getId());
            // A playlist that is not in the list (added meanwhile) keeps its place.
            if (offset >= 0) {
                updates.add(playlist.updateOffset(offset));
            }
        }
        return updates;
    }

    PlaylistOrderMapper(final List<String> playlistIds) {
        this.playlistIds = playlistIds;
    }
}
