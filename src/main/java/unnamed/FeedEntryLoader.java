/*
 * Function that turns a pass key into an Observable of the FeedResponse for the entry id fixed at
 * construction, with errors mapped through the client's applyErrorMapping.
 */
package unnamed;

final class FeedEntryLoader implements Function2 {
    private final VkMusicApiClient service;
    private final String entryId;

    FeedEntryLoader(VkMusicApiClient s, String e) {
        service = s;
        entryId = e;
    }

    @Override
    public Object apply(final Object o1) {
        // getFeedEntry returns a Single, so flatMapObservable is used to switch to the Observable
        // that applyErrorMapping returns.
        return service.groupApi
                .getFeedEntry(((String) o1), entryId)
                .flatMapObservable(new Function1<DataResponse<FeedResponse>, Observable<FeedResponse>>() {
                    @Override
                    public Observable<FeedResponse> call(final DataResponse<FeedResponse> instance) {
                        return service.applyErrorMapping(instance);
                    }
                });
    }
}
