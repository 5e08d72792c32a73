/*
 * Click handler for the search bar button whose activated state chooses between two behaviours.
 */
package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SearchBarView;

public final class SearchBarClearOrRunListener
implements View.OnClickListener {
    private final Action clearButtonAction;
    private final SearchBarView view;

    public SearchBarClearOrRunListener(SearchBarView searchBarView, Action action) {
        this.view = searchBarView;
        this.clearButtonAction = action;
    }

    @Override
    public final void onClick(View view) {
        // An activated button clears the query; otherwise the action runs.
        if (view.isActivated()) {
            // Setting null text empties the field, and the action is not run in this case.
            this.view.queryInput.setText(null);
            return;
        }
        this.clearButtonAction.run();
    }
}
