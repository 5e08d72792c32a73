/*
 * Resets the search field. It empties the input, marks the query inactive and refreshes the
 * holder's view state, then reruns the adapter's search with the now-empty input.
 */
package unnamed;

import unnamed.TrackAdapter.SearchViewHolder;

final class ClearSearchAction implements lyp {

    private final SearchViewHolder holder;

    ClearSearchAction(SearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void WC() {
        holder.searchInput.setText(null);
        holder.setQueryActive(false);
        holder.refreshState();

        holder.adapter.performSearch();
    }
}
