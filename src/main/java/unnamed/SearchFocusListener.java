/*
 * Keeps the search item's look in step with focus. It marks the item activated, sets its
 * elevation, and refreshes the holder state afterwards.
 */
package unnamed;

import android.view.View;

import unnamed.TrackAdapter.SearchViewHolder;

final class SearchFocusListener implements View.OnFocusChangeListener {

    private final SearchViewHolder holder;

    SearchFocusListener(SearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        holder.itemView.setActivated(hasFocus);

        // Focus is read from searchInput itself rather than from hasFocus, which describes
        // whichever view v was passed in.
        boolean isFocused = holder.searchInput.isFocused();

        boolean noElevation = kl.U(holder.itemView) == 0;

        // raise the item while the input has focus, flatten it otherwise
        if ((noElevation && isFocused) || (!noElevation && !isFocused)) {
            kl.e(holder.itemView, isFocused ? holder.focusedElevation : 0);
        }

        holder.refreshState();
    }
}
