/*
 * On a focus change of the search field, marks the container activated and refreshes the elevation
 * and clear button, both of which depend on focus.
 */
package unnamed;

import android.view.View;

final class SearchListFocusListener implements View.OnFocusChangeListener {
    private final SearchListFragment list;

    SearchListFocusListener(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        list.searchContainer.setActivated(hasFocus);
        list.updateElevation();
        list.updateClearButton();
    }
}
