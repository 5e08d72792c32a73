package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SearchBarView;

public final class SearchBarLongClickListener
implements View.OnLongClickListener {
    private final SearchBarView val$searchBarView;

    public SearchBarLongClickListener(SearchBarView searchBarView) {
        this.val$searchBarView = searchBarView;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returns true, consuming the long click, except in INPUT state, where it is left
        // unconsumed.
        return this.val$searchBarView.mode != SearchBarView.Mode.INPUT;
    }
}
