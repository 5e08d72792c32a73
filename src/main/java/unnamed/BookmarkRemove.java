/*
 * Function that turns a pass key into an Observable which posts a remove-bookmark request for the
 * post id fixed at construction and unwraps the DataResponse through recoverFromErrors.
 */
package unnamed;

public final class BookmarkRemove implements Function2 {
    private final VkMusicApiClient services;
    private final String postId;

    public BookmarkRemove(VkMusicApiClient s, String id) {
        services = s;
        postId = id;
    }

    @Override
    public Object apply(final Object o1) {
        // The cast input is sent as the pass key, and the stored postId picks the bookmark to
        // remove.
        return services.audioApi
                .removeBookmark(((String) o1), postId)
                .flatMap(new Observable.FlatMapper<DataResponse<SuccessResponse>, SuccessResponse>() {
                    @Override
                    public Observable<SuccessResponse> call(final DataResponse<SuccessResponse> successResponseDataResponse) {
                        return services.recoverFromErrors(successResponseDataResponse);
                    }
                });
    }
}
