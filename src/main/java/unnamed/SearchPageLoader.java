package unnamed;

/**
 * Pages a search or list through a use case that answers OffsetPageResult. The offset reached is
 * kept in the screen state's ObservableValue: a screen built again with a saved offset first reads
 * the pages it had from the cache, then goes on from the network.
 */
public abstract class SearchPageLoader implements MoreItemsLoader<Object, Integer, PageResult> {

    private final ObservableValue<Integer> offset;
    private final ResultUseCase useCase;
    private boolean restoreFromCache;

    protected SearchPageLoader(ObservableValue<Integer> offset, ResultUseCase useCase) {
        this.offset = offset;
        this.useCase = useCase;
        this.restoreFromCache = offset.get() != null && offset.get() > 0;
    }

    /**
     * The page for a loaded result; offset is where the next page starts.
     */
    public abstract PageResult createPage(OffsetPageResult result, int offset, boolean hasMore);

    protected abstract boolean isEmptyResult(OffsetPageResult result);

    /**
     * The use case's parameters for the page at offset, read from the cache when fromCache.
     */
    public abstract Object createRequest(int offset, boolean fromCache);

    /**
     * A null reference asks for the first page.
     */
    public final Observable<PageResult> load(LoadResult<Integer> request) {
        final boolean fromCache = restoreFromCache;
        restoreFromCache = false;
        final int start = fromCache ? offset.get() : request.reference != null ? request.reference : 0;
        return useCase.execute(createRequest(start, fromCache)).akV().w(loaded -> {
            final OffsetPageResult result = (OffsetPageResult) loaded;
            offset.set(result.nextOffset);
            return createPage(result, result.nextOffset, !isEmptyResult(result));
        });
    }

    /**
     * The next load starts again from the first page, from the network.
     */
    public final void reset() {
        restoreFromCache = false;
        offset.set(0);
    }

    @Override
    public final Observable<PageResult> b(LoadResult<Integer> request) {
        return load(request);
    }
}
