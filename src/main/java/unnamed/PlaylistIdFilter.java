package unnamed;

/**
 * Lets the header menu be rebuilt only for a known playlist id.
 */
final class PlaylistIdFilter implements Function2<String, Boolean> {
    private final AlbumPlaylistFragment fragment;

    PlaylistIdFilter(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Boolean apply(String id) {
        return id != null;
    }
}
