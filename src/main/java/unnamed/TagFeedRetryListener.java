/*
 * Retry action of the tag feed's loading view: it shows the loading state itself, then reloads as
 * a non-initial load.
 */
package unnamed;

final class TagFeedRetryListener implements lyp {
    private final TagFeedViewController owner;

    @Override
    public final void WC() {
        TagFeedViewController tagFeedViewController = owner;
        tagFeedViewController.loadingView.showLoading();
        tagFeedViewController.loadAlbums(false);
    }

    TagFeedRetryListener(TagFeedViewController owner) {
        this.owner = owner;
    }
}
