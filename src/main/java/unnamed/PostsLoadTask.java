package unnamed;

import java.util.UUID;

public final class PostsLoadTask extends PostsLoadTaskBase {

    private final String searchQuery;
    private final UUID cacheUuid;

    public PostsLoadTask(String searchQuery, ValueHolder<String> refChangeable, FeedSearchSource feedSearchSource, UUID cacheUuid) {
        super(refChangeable, feedSearchSource);
        this.searchQuery = searchQuery;
        this.cacheUuid = cacheUuid;
    }

    @Override
    protected Object createRequest(LoadResult lastResult) {
        // Each request carries the query, whether it reads the cached results back (only the first
        // page of a search already loaded, that is with a reference held), its token and the
        // state's cache UUID.
        return new FeedSearchParams(searchQuery, isFirstPage(lastResult) && refChangeable.get() != null, (String) lastResult.reference, cacheUuid);
    }
}
