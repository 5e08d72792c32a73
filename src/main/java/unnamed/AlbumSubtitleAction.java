package unnamed;

/**
 * Shows the album's artist as the header subtitle. A tap runs the header artist action
 * (AlbumInfoAction); a null album leaves the subtitle as it is.
 */
final class AlbumSubtitleAction implements Consumer<Album> {
    private final AlbumPlaylistFragment fragment;
    private final HeaderState headerState;

    AlbumSubtitleAction(AlbumPlaylistFragment fragment, HeaderState headerState) {
        this.fragment = fragment;
        this.headerState = headerState;
    }

    @Override
    public final void accept(Album album) {
        if (album != null) {
            headerState.subtitle.set(new SafePair<>(album.artist, new AlbumInfoAction(fragment)::WC));
        }
    }
}
