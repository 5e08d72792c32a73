/*
 * Clear button action with two stages. A tap with text present empties the field, which fires the
 * text watcher and refilters the list. A tap on an empty field hides the keyboard.
 */
package unnamed;

import android.text.TextUtils;

final class SearchClearAction implements Action {
    private final SearchListFragment list;

    SearchClearAction(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final void run() {
        CharSequence text = list.searchInput.getText();
        if (!TextUtils.isEmpty(text)) {
            list.searchInput.setText(null);
        } else {
            list.activity.hideKeyboard();
        }
    }
}
