package unnamed;

import com.uma.plus.ui.redesign.SearchBarView;

/**
 * Removes focus from the search query field when run. The check makes it do nothing when the field
 * is not focused, so repeated runs are harmless.
 */
public final class SearchFieldUnfocusAction
implements Action {
    private final SearchBarView view;

    public SearchFieldUnfocusAction(SearchBarView searchBarView) {
        this.view = searchBarView;
    }

    @Override
    public final void run() {
        SearchBarView searchBarView = this.view;
        if (searchBarView.queryInput.isFocused()) {
            searchBarView.queryInput.clearFocus();
        }
    }
}
