/*
 * Function that turns a pass key into an Observable of one page of social-feed posts, using the
 * ref tag fixed at construction and mapping errors through applyErrorMapping.
 */
package unnamed;

final class FeedSocialLoader implements Function2 {
    private final VkMusicApiClient service;
    /**
     * Sent as the count query on every request, so each call asks for 20 posts.
     */
    private final int pageSize = 20;
    private final String refTag;

    FeedSocialLoader(VkMusicApiClient s, String ref) {
        service = s;
        refTag = ref;
    }

    @Override
    public Object apply(final Object o1) {
        // The Single from getSocialFeed is turned into an Observable by flatMapObservable.
        return service.groupApi
                .getSocialFeed(((String) o1), pageSize, refTag)
                .flatMapObservable(new Function1<DataResponse<ReferencedPosts>, Observable<ReferencedPosts>>() {
                    @Override
                    public Observable<ReferencedPosts> call(final DataResponse<ReferencedPosts> instance) {
                        return service.applyErrorMapping(instance);
                    }
                });
    }
}
