/*
 * Function that turns a pass key into an Observable of one page of tag-feed posts for the item id
 * and ref tag fixed at construction. The DataResponse is unwrapped through recoverFromErrors.
 */
package unnamed;

final class MusicPagedLoader implements Function2 {
    private final VkMusicApiClient service;
    private final String itemId;
    /**
     * Every request asks for a page of 20 posts.
     */
    private final int pageSize = 20;
    private final String refTag;

    MusicPagedLoader(VkMusicApiClient s, String i, String ref) {
        service = s;
        itemId = i;
        refTag = ref;
    }

    @Override
    public Object apply(final Object o1) {
        // Integer.valueOf boxes the page size. Arguments go in the order pass key, item id, page
        // size, ref tag.
        return service.searchApi
                .getTagsFeed(((String) o1), itemId, Integer.valueOf(pageSize), refTag)
                .flatMap(new Observable.FlatMapper<DataResponse<ReferencedPosts>, ReferencedPosts>() {
                    @Override
                    public Observable<ReferencedPosts> call(final DataResponse<ReferencedPosts> instance) {
                        return service.recoverFromErrors(instance);
                    }
                });
    }
}
