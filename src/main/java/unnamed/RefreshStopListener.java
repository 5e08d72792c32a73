/*
 * Turns off the owner's swipe-refresh spinner; TagFeedViewController.loadAlbums attaches it to its
 * load through n.
 */
package unnamed;

final class RefreshStopListener implements lyp {
    private final TagFeedViewController owner;

    @Override
    public final void WC() {
        owner.refreshLayout.setRefreshing(false);
    }

    RefreshStopListener(TagFeedViewController owner) {
        this.owner = owner;
    }
}
