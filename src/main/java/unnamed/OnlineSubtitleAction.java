package unnamed;

/**
 * Header subtitle of an online playlist: the subtitle text, and a tap on it opens the owner's
 * profile when the playlist has an owner.
 */
final class OnlineSubtitleAction implements Consumer<SafePair<String, User>> {
    private final AlbumPlaylistFragment fragment;
    private final HeaderState headerState;

    OnlineSubtitleAction(AlbumPlaylistFragment fragment, HeaderState headerState) {
        this.fragment = fragment;
        this.headerState = headerState;
    }

    @Override
    public final void accept(SafePair<String, User> subtitleAndOwner) {
        final User owner = subtitleAndOwner.second;
        final Action openOwner = owner != null ? () -> fragment.showOwnerProfile(owner) : null;
        headerState.subtitle.set(new SafePair<>(subtitleAndOwner.first, openOwner));
    }
}
