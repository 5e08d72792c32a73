package unnamed;

import java.util.List;

/**
 * Fetches other albums for the item id fixed at construction.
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
        // The input is the pass key. The album list is unwrapped by applyErrorMapping, so any
        // error mapping happens there.
        return service.albumApi
                .getArtistOtherAlbums(((String) o1), itemId, pageSize, refTag)
                .flatMap(new Function1<DataResponse<List<Album>>, Observable<List<Album>>>() {
                    @Override
                    public Observable<List<Album>> call(final DataResponse<List<Album>> instance) {
                        return service.applyErrorMapping(instance);
                    }
                });
    }
}
