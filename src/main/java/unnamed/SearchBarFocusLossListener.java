package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SearchBarView;

/**
 * Forwards every focus change, with its action, to SearchBarView.handleFocusLoss. This listener
 * does no filtering, so that method must check hasFocus.
 */
public final class SearchBarFocusLossListener
implements View.OnFocusChangeListener {
    private final Action onFocusLoss;

    public SearchBarFocusLossListener(Action action) {
        this.onFocusLoss = action;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchBarView.handleFocusLoss(this.onFocusLoss, hasFocus);
    }
}
