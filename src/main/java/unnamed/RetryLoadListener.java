/*
 * Retry action that PageLoadConsumer offers with the empty-page message. It puts the loading view
 * back into its loading state and reloads the feed as a refresh.
 */
package unnamed;

import lombok.val;

final class RetryLoadListener implements lyp {
        private final FeedTabFragment fragment;

        @Override
        public final void WC() {
            fragment.loadingView.showLoading();
            fragment.loadFeed(false);
        }

        /**
         * Constructs RetryLoadListener.
         */
        RetryLoadListener(final FeedTabFragment fragment) {
            super();
            this.fragment = fragment;
        }
    }
