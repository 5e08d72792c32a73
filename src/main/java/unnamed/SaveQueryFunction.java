/*
 * Maps a search result bundle to a chain that reads the saved history and hands it, with the
 * bundle, to PrependQueryFunction. The chain then carries the bundle onward after any save.
 */
package unnamed;

final class SaveQueryFunction implements lyx {
    private final SearchPresenter presenter;
    private final String query;

    @Override
    public final Object bJ(Object content) {
        SearchPresenter owner = this.presenter;
        String text = this.query;
        ContentBundle bundle = ((ContentBundle)content);
        return owner.component.recentQueriesSetting.observeHistory().v(new PrependQueryFunction(owner, text, bundle));
    }

    SaveQueryFunction(SearchPresenter presenter, String query) {
        super();
        this.presenter = presenter;
        this.query = query;
    }
}
