package unnamed;

final class FilterByFileIdFunction implements lyx<MediaItem, Boolean> {
    private final String favoriteId;

    FilterByFileIdFunction(String _favoriteId) {
        this.favoriteId = _favoriteId;
    }


    // MediaItem
    @Override
    public final Boolean bJ(MediaItem _file) {
        // Deleted items are excluded even when their playlist id equals favoriteId.
        return !_file.isDeleted() && _file.getPlaylistId().equals(favoriteId);
    }
}
