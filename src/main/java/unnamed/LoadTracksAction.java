package unnamed;

/**
 * Save action: saves the post's tracks, the new ones added through SaveNewTracksMapper. A null
 * track list does nothing, and errors go to the tariff-aware handler.
 */
final class LoadTracksAction implements Action {
    private final FeedPostHolder host;
    private final Feed post;

    LoadTracksAction(FeedPostHolder host, Feed post) {
        this.host = host;
        this.post = post;
    }

    @Override
    public void run() {
        if (post.tracks != null) {
            host.rxHelper.subscribe((host.
                            activity.
                            getComponent()).
                            dataComponent.playerController
                            .saveTracks(post.tracks, new SaveNewTracksMapper(host)),
                    Actions.empty(), host::handleError);
        }
    }
}
