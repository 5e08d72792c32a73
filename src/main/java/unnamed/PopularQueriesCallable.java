/*
 * Supplies the search screen's start content. It reuses the presenter's popularQueries when they
 * are present; otherwise it combines the MusicCountLoader queries, recent tracks and tag trends
 * through ListsCombiner.
 */
package unnamed;

final class PopularQueriesCallable implements Callable {
    private final SearchPresenter presenter;

    PopularQueriesCallable(SearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        SearchPresenter owner = this.presenter;
        // A non-null cache, for example one restored from the saved Bundle, skips all three
        // requests.
        if(owner.popularQueries != null) {
            return lyb.df(owner.popularQueries);
        }

        VkMusicApiClient api = owner.component.dataComponent.cacheStore;
        lyb queries = api.unwrapObservable(new MusicCountLoader(api)).w(ItemsOfPageExtractor.INSTANCE);
        lyb tracks = lyf.g(api.getRecentTracks(21, 0));
        VkMusicApiClient musicApi = owner.component.dataComponent.cacheStore;
        // The argument order must match ListsCombiner.d: queries, then tracks, then trends. m
        // attaches the view's showLoading to the combined chain.
        return lyb.a(queries, tracks, lyf.g(musicApi.unwrapSingle((lyx) passKey -> musicApi.applyErrorMapping(musicApi.searchApi.getTagTrends((String) passKey)))), ListsCombiner.instance).m(owner.view::showLoading);
    }
}
