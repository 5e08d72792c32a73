/*
 * Action for the loading view's refresh button. It returns the view to its loading state and
 * reloads the feed as a refresh.
 */
package unnamed;

import lombok.val;

final class RetryClickListener implements lyp {
    private final FeedTabFragment fragment;

    @Override
    public final void WC() {
        fragment.loadingView.showLoading();
        fragment.loadFeed(false);
    }

    /**
     * Constructs RetryClickListener.
     */
    RetryClickListener(final FeedTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
