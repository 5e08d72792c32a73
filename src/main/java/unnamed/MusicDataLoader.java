/*
 * Function that turns a pass key into an Observable of the Artist for the item id fixed at
 * construction, with the count and offset also fixed at construction, mapping errors through
 * applyErrorMapping.
 */
package unnamed;

final class MusicDataLoader implements Function2 {
    private final VkMusicApiClient service;
    private final String itemId;
    /**
     * Boxed values that are passed to getArtist unchanged.
     */
    private final Integer count;
    private final Integer offset;

    MusicDataLoader(VkMusicApiClient s, String item, Integer c, Integer off) {
        service = s;
        itemId = item;
        count = c;
        offset = off;
    }

    @Override
    public Object apply(final Object o1) {
        // getArtist takes count before offset, and its Single result is switched to an Observable
        // by flatMapObservable.
        return service.albumApi
                .getArtist(((String) o1), itemId, count, offset)
                .flatMapObservable(new Function1<DataResponse<Artist>, Observable<Artist>>() {
                    @Override
                    public Observable<Artist> call(final DataResponse<Artist> instance) {
                        return service.applyErrorMapping(instance);
                    }
                });
    }
}
