/*
 * Given the current SearchHistory, inserts the query at the front and saves the history before
 * passing the bundle on. If the query is already present, it passes the bundle on at once without
 * saving.
 */
package unnamed;

final class PrependQueryFunction implements lyx {
    private final SearchPresenter presenter;
    private final String query;
    private final ContentBundle emitter;

    @Override
    public final Object bJ(Object value) {
        SearchPresenter owner = this.presenter;
        String text = this.query;
        ContentBundle bundle = this.emitter;
        SearchHistory history = ((SearchHistory)value);
        if(!history.items.contains(text)) {
            // Index 0 puts the newest query first, so [b, c] plus a becomes [a, b, c].
            history.items.add(0, text);
            // toSingleDefault makes the save's result carry the same bundle onward.
            return lxw.n(owner.component.recentQueriesSetting.saveHistory(history)).toSingleDefault(bundle);
        }
        return lyf.di(bundle);
    }

    PrependQueryFunction(SearchPresenter presenter, String query, ContentBundle emitter) {
        super();
        this.presenter = presenter;
        this.query = query;
        this.emitter = emitter;
    }
}
