/*
 * Passed as the third callback in LoadMoreViewHolder.loadPage. Whatever value it gets, it swaps
 * the spinner for the retry view, whose click loads the page again.
 */
package unnamed;

import android.view.View;

final class FooterRetryConsumer implements lyq {

    private final LoadingFooterAdapter.LoadMoreViewHolder holder;

    FooterRetryConsumer(LoadingFooterAdapter.LoadMoreViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void bK(Object value) {
        holder.retryView.setVisibility(View.VISIBLE);
        holder.progressView.setVisibility(View.INVISIBLE);
    }
}
