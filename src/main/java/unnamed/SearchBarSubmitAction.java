package unnamed;

import com.uma.plus.ui.redesign.SearchBarView;

/**
 * A deferred submit of a fixed query. The consumer is read from the holder when the action runs,
 * not when it is built, so a consumer set later is still used.
 */
public final class SearchBarSubmitAction
implements Action {
    private final String query;
    private final SearchBarView.SubmitHolder submitConsumerHolder;

    public SearchBarSubmitAction(SearchBarView.SubmitHolder submitHolder, String query) {
        this.submitConsumerHolder = submitHolder;
        this.query = query;
    }

    @Override
    public final void run() {
        this.submitConsumerHolder.submitConsumer.accept(this.query);
    }
}
