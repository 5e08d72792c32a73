/*
 * Pull-to-refresh handler of the tag feed: it reloads as a non-initial load, which clears expanded
 * posts and resets both data sources.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class TagFeedSwipeListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TagFeedViewController owner;

    @Override
    public final void onRefresh() {
        owner.loadAlbums(false);
    }

    TagFeedSwipeListener(TagFeedViewController owner) {
        this.owner = owner;
    }
}
