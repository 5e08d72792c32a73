/*
 * Function that turns a pass key into an Observable of search-trend strings, requesting a fixed
 * number of them and unwrapping the DataResponse through recoverFromErrors.
 */
package unnamed;

import java.util.List;

public final class MusicCountLoader implements Function2 {
    private final VkMusicApiClient service;
    /**
     * Passed as the second argument of getSearchTrends, so each call asks for 10 entries.
     */
    private final int pageSize = 10;

    public MusicCountLoader(VkMusicApiClient s) {
        service = s;
    }

    @Override
    public Object apply(final Object o1) {
        // The cast input is the first argument and the fixed size the second.
        return service.searchApi
                .getSearchTrends(((String) o1), pageSize)
                .flatMap(new Observable.FlatMapper<DataResponse<ItemList<String>>, ItemList<String>>() {
                    @Override
                    public Observable<ItemList<String>> call(final DataResponse<ItemList<String>> listDataResponse) {
                        return service.recoverFromErrors(listDataResponse);
                    }
                });
    }
}
