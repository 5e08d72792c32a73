/*
 * Function that turns a pass key into an Observable of the feed items for the genre id fixed at
 * construction. The DataResponse is unwrapped by recoverFromErrors.
 */
package unnamed;

public final class GenreFeedLoader implements Function2 {
    private final VkMusicApiClient service;
    private final String genreId;

    public GenreFeedLoader(VkMusicApiClient s, String g) {
        service = s;
        genreId = g;
    }

    @Override
    public Object apply(final Object o1) {
        // An Observable-returning endpoint, so a plain flatMap chains the unwrap.
        return service.groupApi
                .getGenreFeed(((String) o1), genreId)
                .flatMap(new Observable.FlatMapper<DataResponse<ItemList<Feed>>, ItemList<Feed>>() {
                    @Override
                    public Observable<ItemList<Feed>> call(final DataResponse<ItemList<Feed>> instance) {
                        return service.recoverFromErrors(instance);
                    }
                });
    }
}
