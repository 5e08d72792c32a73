/*
 * When bK receives any value, adds the captured query to the end of the presenter's current search
 * history list. The received value itself is ignored.
 */
package unnamed;

final class AddHistoryConsumer implements lyq {
    private final SearchPresenter presenter;
    private final String query;

    @Override
    public final void bK(Object value) {
        SearchPresenter owner = this.presenter;
        String text = this.query;
        SearchHistory history = owner.component.recentQueriesSetting.getHistory();
        // The contains check keeps the list free of duplicates, so searching "rock" twice adds it
        // only once.
        if(!history.items.contains(text)) {
            history.items.add(text);
        }
    }

    AddHistoryConsumer(SearchPresenter presenter, String query) {
        super();
        this.presenter = presenter;
        this.query = query;
    }
}
