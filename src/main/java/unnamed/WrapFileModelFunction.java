/*
 * Builds a new FavoritesViewModel for a saved playlist from the repository's track database and
 * setDatabaseChanged; SyncFileItemsConsumer gives it to syncList to create entries.
 */
package unnamed;

final class WrapFileModelFunction implements lyx<SavedPlaylist, FavoritesViewModel> {
    private final CollectionsRepository repository;

    WrapFileModelFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // SavedPlaylist
    @Override
    public final FavoritesViewModel bJ(SavedPlaylist _mediaItem) {
        // Every FavoritesViewModel shares the repository's tracksDatabase and its setDatabaseChanged.
        return new FavoritesViewModel(repository.trackRepository, _mediaItem, repository.setDatabaseChanged);
    }
}
