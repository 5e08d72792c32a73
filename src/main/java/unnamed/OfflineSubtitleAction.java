package unnamed;

/**
 * Header subtitle of an offline (saved) playlist: the signed-in user's name, with no tap action.
 */
final class OfflineSubtitleAction implements Consumer<User> {
    private final AlbumPlaylistFragment fragment;
    private final HeaderState headerState;

    OfflineSubtitleAction(AlbumPlaylistFragment fragment, HeaderState headerState) {
        this.fragment = fragment;
        this.headerState = headerState;
    }

    @Override
    public final void accept(User user) {
        headerState.subtitle.set(new SafePair<>(user != null ? user.name : null, null));
    }
}
