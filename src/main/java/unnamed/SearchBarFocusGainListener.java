package unnamed;

import android.view.View;

import com.uma.plus.ui.redesign.SearchBarView;

/**
 * Forwards every focus change, with its action, to SearchBarView.handleFocusGain. This listener
 * does no filtering, so that method must check hasFocus.
 */
public final class SearchBarFocusGainListener
implements View.OnFocusChangeListener {
    private final Action onFocusGain;

    public SearchBarFocusGainListener(Action action) {
        this.onFocusGain = action;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchBarView.handleFocusGain(this.onFocusGain, hasFocus);
    }
}
