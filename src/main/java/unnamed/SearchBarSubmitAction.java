package unnamed;

import com.uma.plus.ui.redesign.SearchBarView;

/**
 * Submits the query captured at construction; the consumer is read from the holder only when this
 * runs.
 */
public final class SearchBarSubmitAction
implements Action {
    private final String val$query;
    private final SearchBarView.SubmitHolder val$submitConsumerHolder;

    public SearchBarSubmitAction(SearchBarView.SubmitHolder submitHolder, String query) {
        this.val$submitConsumerHolder = submitHolder;
        this.val$query = query;
    }

    @Override
    public final void run() {
        this.val$submitConsumerHolder.submitConsumer.accept(this.val$query);
    }
}
