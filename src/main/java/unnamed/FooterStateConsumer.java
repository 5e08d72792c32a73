/*
 * Applies the footer state that LoadMoreViewHolder.bind emits, a pair of a boolean flag and an
 * optional item collection. A true flag starts a page load and shows the footer. A non-empty
 * collection shows the footer text for its size. In every other case the footer is hidden and its
 * row shrunk to 0 by 0, so it takes no space.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

final class FooterStateConsumer implements lyq {

    private final LoadingFooterAdapter.LoadMoreViewHolder holder;

    FooterStateConsumer(LoadingFooterAdapter.LoadMoreViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void bK(Object value) {
        SafePair<Boolean, Collection<Object>> statePair = (SafePair<Boolean, Collection<Object>>) value;
        if (statePair.first) {
            // The page starts at the item count minus the headers. For example, 12 adapter rows
            // with 2 headers gives loadPage(10), which asks for the range 10 to 20.
            holder.loadPage(holder.adapter.getItemCount() - holder.adapter.getHeadersCount());

            restoreSize(holder);
            holder.footerView.setVisibility(View.VISIBLE);
        } else if (statePair.second != null && !statePair.second.isEmpty()) {
            // Progress and retry are set GONE here rather than INVISIBLE, so only the message
            // takes room.
            final String text = holder.adapter.getFooterText(
                    statePair.second.size());
            holder.progressView.setVisibility(View.GONE);
            holder.retryView.setVisibility(View.GONE);

            holder.messageView.setVisibility(View.VISIBLE);
            holder.messageView.setText(text);

            restoreSize(holder);
            holder.footerView.setVisibility(View.VISIBLE);
        } else {
            holder.footerView.setVisibility(View.GONE);

            holder.itemView.getLayoutParams().width = 0;
            holder.itemView.getLayoutParams().height = 0;
        }
    }

    /**
     * Gives the row back item_show_more_row's size. Each bind makes a new consumer, so the size is
     * not kept here.
     */
    private static void restoreSize(LoadingFooterAdapter.LoadMoreViewHolder holder) {
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
