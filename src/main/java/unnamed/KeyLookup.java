/*
 * Function that calls the search API's lookup with its input string and unwraps the returned
 * DataResponse of feed items through recoverFromErrors.
 */
package unnamed;

public final class KeyLookup implements Function2 {
    private final VkMusicApiClient services;

    public KeyLookup(VkMusicApiClient s) {
        services = s;
    }

    @Override
    public Object apply(final Object o1) {
        // The input string is the only request argument; lookup takes nothing else.
        return services.searchApi
                .lookup(((String) o1))
                .flatMap(new Observable.FlatMapper<DataResponse<ItemList<Feed>>, ItemList<Feed>>() {
                    @Override
                    public Observable<ItemList<Feed>> call(final DataResponse<ItemList<Feed>> instance) {
                        return services.recoverFromErrors(instance);
                    }
                });
    }
}
