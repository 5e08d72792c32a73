/*
 * Brings a favorites collection in line with saved playlists through
 * CollectionsRepository.syncList, matching view model ids against playlist ids and creating
 * missing entries with WrapFileModelFunction.
 */
package unnamed;

import java.util.List;

final class SyncFileItemsConsumer implements lyr<ObservableCollection<FavoritesViewModel>, List<SavedPlaylist>> {
    private final CollectionsRepository repository;

    SyncFileItemsConsumer(CollectionsRepository repo) {
        this.repository = repo;
    }

    @Override
    public final void D(ObservableCollection<FavoritesViewModel> list, List<SavedPlaylist> _mediaItems) {
        CollectionsRepository.syncList(list, _mediaItems, FavoritesViewModel::getId, SavedPlaylist::getPlaylistId, new WrapFileModelFunction(repository));
    }
}
