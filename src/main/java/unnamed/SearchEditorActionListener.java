/*
 * Runs a search when the keyboard's search action fires. The query is marked active only if the
 * trimmed input is non-empty, and then the adapter searches.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import unnamed.TrackAdapter.SearchViewHolder;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final SearchViewHolder holder;

    SearchEditorActionListener(SearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean searchAction = actionId == EditorInfo.IME_ACTION_SEARCH;

        if (searchAction) {
            // Trimming means input made only of spaces counts as empty, so "  " leaves the query
            // inactive.
            holder.setQueryActive(!TextUtils.isEmpty(holder.searchInput.getText().toString().trim()));
            holder.adapter.performSearch();
        }

        // Returning true only for IME_ACTION_SEARCH consumes that action; any other action returns
        // false and keeps its default handling.
        return searchAction;
    }
}
