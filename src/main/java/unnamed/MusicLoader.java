/*
 * Function that turns a pass key into an Observable of the TypedId returned by
 * getTracksToDownload, with errors mapped through applyErrorMapping.
 */
package unnamed;

public final class MusicLoader implements Function2 {
    private final VkMusicApiClient service;

    public MusicLoader(VkMusicApiClient s) {
        service = s;
    }

    @Override
    public Object apply(final Object o1) {
        // This endpoint yields an Observable, so plain flatMap chains into applyErrorMapping,
        // unlike the Single-based loaders.
        return service.albumApi
                .getTracksToDownload(((String) o1))
                .flatMap(new Function1<DataResponse<TypedId>, Observable<TypedId>>() {
                    @Override
                    public Observable<TypedId> call(final DataResponse<TypedId> instance) {
                        return service.applyErrorMapping(instance);
                    }
                });
    }
}
