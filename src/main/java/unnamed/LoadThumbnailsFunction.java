package unnamed;

final class LoadThumbnailsFunction implements lyx<MediaItem, Object> {
    private final CollectionsRepository repository;

    LoadThumbnailsFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // MediaItem
    @Override
    public final Object bJ(MediaItem mediaItem) {
        // mediaItem is changed in place, since SetThumbsFunction stores the list found for its
        // playlist id as thumbs.
        return repository.findArtists(
                mediaItem.getPlaylistId())
                .x(ReturnNullSingleFunction.INSTANCE)
                .w(new SetThumbsFunction(mediaItem)
                );
    }
}
