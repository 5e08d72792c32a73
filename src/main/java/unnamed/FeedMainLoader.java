/*
 * Function that turns a pass key into an Observable of the main feed's ItemList, unwrapped from
 * its DataResponse by recoverFromErrors.
 */
package unnamed;

final class FeedMainLoader implements Function2 {
    private final VkMusicApiClient service;

    FeedMainLoader(VkMusicApiClient s) {
        service = s;
    }

    @Override
    public Object apply(final Object o1) {
        // A non-String input fails at the cast before any request is built.
        return service.groupApi.getMainFeed(((String) o1)).flatMap(new Observable.FlatMapper<DataResponse<ItemList<Feed>>, ItemList<Feed>>() {
            @Override
            public Observable<ItemList<Feed>> call(final DataResponse<ItemList<Feed>> instance) {
                return service.recoverFromErrors(instance);
            }
        });
    }
}
