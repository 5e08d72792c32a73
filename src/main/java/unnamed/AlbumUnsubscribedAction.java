package unnamed;

/**
 * Marks the album as no longer followed once the unfollow request succeeds; counterpart of
 * FollowSetter.
 */
final class AlbumUnsubscribedAction implements Action {
    private final AlbumPlaylistFragment fragment;

    AlbumUnsubscribedAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getState().following.set(false);
    }
}
