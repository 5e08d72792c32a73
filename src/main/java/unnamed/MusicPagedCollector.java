package unnamed;

/**
 * Fetches a page of the search feed's posts for the query fixed at construction.
 */
final class MusicPagedCollector implements Function2 {
    private final VkMusicApiClient service;
    private final String itemId;
    private final int pageSize = 20;
    private final String refTag;

    MusicPagedCollector(VkMusicApiClient s, String i, String ref) {
        service = s;
        itemId = i;
        refTag = ref;
    }

    @Override
    public Object apply(final Object o1) {
        // The input is the pass key. The page of posts is unwrapped by applyErrorMapping, so any
        // error mapping happens there.
        return service.searchApi
                .getSearchFeed(((String) o1), itemId, pageSize, refTag)
                .flatMapObservable(new Function1<DataResponse<ReferencedPosts>, Observable<ReferencedPosts>>() {
                    @Override
                    public Observable<ReferencedPosts> call(final DataResponse<ReferencedPosts> instance) {
                        return service.applyErrorMapping(instance);
                    }
                });
    }
}
