/*
 * Search key handler. On IME_ACTION_SEARCH it replaces the text with its trimmed form, hides the
 * keyboard and returns true to consume the action. Any other action returns false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchListSubmitListener implements TextView.OnEditorActionListener {
    private final SearchListFragment list;

    SearchListSubmitListener(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Setting the text fires the watcher, but the trimmed query equals lastQuery, so no
            // refilter happens.
            list.searchInput.setText(list.searchInput.getText().toString().trim());
            list.activity.hideKeyboard();
            return true;
        }
        return false;
    }
}
