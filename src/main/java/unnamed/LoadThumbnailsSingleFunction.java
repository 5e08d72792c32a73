package unnamed;

final class LoadThumbnailsSingleFunction implements lyx<MediaItem, Object> {
    private final CollectionsRepository repository;

    LoadThumbnailsSingleFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // MediaItem
    @Override
    public final Object bJ(final MediaItem mediaItem) {
        // Unlike LoadThumbnailsFunction, the handler passed to x takes a Throwable. The chain also
        // ends with auH() and auA().
        return repository.findArtists(
                mediaItem.getPlaylistId())
                .x(ReturnNullSingleOnErrorFunction.INSTANCE)
                .w(new SetThumbsOnceFunction(mediaItem))
                .auH()
                .auA();
    }
}
