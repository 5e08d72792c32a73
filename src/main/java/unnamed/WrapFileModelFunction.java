package unnamed;

final class WrapFileModelFunction implements lyx<SavedPlaylist, MediaItem> {
    private final CollectionsRepository repository;

    WrapFileModelFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // SavedPlaylist
    @Override
    public final MediaItem bJ(SavedPlaylist _mediaItem) {
        // Every MediaItem shares the repository's tracksDatabase and its setDatabaseChanged.
        return new MediaItem(repository.tracksDatabase, _mediaItem, repository.setDatabaseChanged);
    }
}
