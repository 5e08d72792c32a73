package unnamed;

/**
 * Watches following state and list emptiness once tracks are shown: an emptied list gets the
 * empty state (its placeholder depends on following), and the options menu is refreshed.
 */
final class FollowingStateAction implements Consumer<SafePair<Boolean, Boolean>> {
    private final AlbumPlaylistFragment fragment;

    FollowingStateAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(SafePair<Boolean, Boolean> followingAndEmpty) {
        if (Boolean.TRUE.equals(followingAndEmpty.second)) {
            fragment.showEmptyState();
        }
        fragment.activity.invalidateOptionsMenu();
    }
}
