package unnamed;

import java.util.Collection;

/**
 * Pages a user's music (music/my) by offset, PAGE_SIZE tracks at a time, for a PagedLoadingList.
 * The user is handed over as a supplier: it is read again for every page, so a page always belongs
 * to the account signed in when it is requested. Each page records the offset of the next one; an
 * empty page is the last.
 */
public final class PagingLoader implements PageSource {
    static final int PAGE_SIZE = 100;

    private final VkMusicApiClient api;
    private final rx.functions.Func0<? extends Single<String>> userId;

    /**
     * clear and network tell how the list that holds this source was (re)built (see
     * SearchableListFragment.createSource); the pages themselves are always read from the API, and
     * mine marks the user's own music, the only kind paged here.
     */
    public PagingLoader(final VkMusicApiClient api, final rx.functions.Func0<? extends Single<String>> userId,
                        final boolean clear, final boolean network, final boolean mine) {
        this.api = api;
        this.userId = userId;
    }

    @Override
    public Observable<SizedCollection> firstPage() {
        return loadAt(0);
    }

    @Override
    public Observable loadPage(final LoadResult current) {
        return loadAt(ValueHolderUnwrapper.getValueOrDefault(current));
    }

    /** Nothing comes before the first page. */
    @Override
    public Observable loadMore(final LoadResult request) {
        return Observable.empty();
    }

    private lyb<SizedCollection> loadAt(final int offset) {
        return userId.call()
                .D(user -> api.<Collection<Track>>unwrapSingle((lyx) passKey -> api.applyErrorMapping(
                        api.albumApi.getMyTracks((String) passKey, user, PAGE_SIZE, offset, false))))
                .G(tracks -> (SizedCollection) new SizedCollection<>(tracks, offset + tracks.size()))
                .akV();
    }
}
