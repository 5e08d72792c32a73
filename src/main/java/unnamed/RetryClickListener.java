package unnamed;

import lombok.val;

/**
 * Retry from the loading view: shows loading again, then reloads with newFeed false.
 */
final class RetryClickListener implements lyp {
    private final FeedFragment2 fragment;

    @Override
    public final void WC() {
        final FeedFragment2 fragment = this.fragment;
        fragment.loadingView.showLoading();
        fragment.loadFeed(false);
    }

    /**
     * Constructs RetryClickListener.
     */
    RetryClickListener(final FeedFragment2 fragment) {
        super();
        this.fragment = fragment;
    }
}
