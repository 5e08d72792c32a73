package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.uma.plus.ui.redesign.SearchBarView;

/**
 * Forwards keyboard editor actions to SearchBarView's handler along with the submit consumer. The
 * key event is not used, and the handler's result says whether the action was consumed.
 */
public final class SearchBarEditorActionListener
implements TextView.OnEditorActionListener {
    private final Consumer submitConsumer;

    public SearchBarEditorActionListener(Consumer consumer) {
        this.submitConsumer = consumer;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return SearchBarView.handleEditorAction(this.submitConsumer, textView, actionId);
    }
}
