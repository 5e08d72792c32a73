/*
 * Turns on the owner's swipe-refresh spinner; TagFeedViewController.loadAlbums attaches it to its
 * load through m.
 */
package unnamed;

final class RefreshStartListener implements lyp {
    private final TagFeedViewController owner;

    @Override
    public final void WC() {
        owner.refreshLayout.setRefreshing(true);
    }

    RefreshStartListener(TagFeedViewController owner) {
        this.owner = owner;
    }
}
