package unnamed;

import android.view.View;

/**
 * Elevation and clear-button visibility both depend on focus, so both are re-evaluated here.
 */
final class SearchFocusListener2 implements View.OnFocusChangeListener {
    private final SearchListFragment list;

    SearchFocusListener2(SearchListFragment list) {
        this.list = list;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchListFragment list = this.list;
        list.searchContainer.setActivated(hasFocus);
        list.updateElevation();
        list.updateClearButton();
    }
}
