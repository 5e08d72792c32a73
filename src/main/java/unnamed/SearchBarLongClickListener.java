package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SearchBarView;

/**
 * Consumes long clicks unless the bar is in input mode. In input mode it returns false, so the
 * view's default long-press handling still runs.
 */
public final class SearchBarLongClickListener
implements View.OnLongClickListener {
    private final SearchBarView searchBarView;

    public SearchBarLongClickListener(SearchBarView searchBarView) {
        this.searchBarView = searchBarView;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.searchBarView.mode != SearchBarView.Mode.INPUT;
    }
}
