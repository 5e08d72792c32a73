/*
 * Function that turns a pass key into an Observable which posts an add-bookmark request for the
 * post id fixed at construction, then unwraps the DataResponse through the client's
 * recoverFromErrors.
 */
package unnamed;

public final class BookmarkAdd implements Function2 {
    private final VkMusicApiClient services;
    private final String postId;

    public BookmarkAdd(VkMusicApiClient s, String id) {
        services  = s;
        postId = id;
    }

    @Override
    public Object apply(final Object o1) {
        // The client's audioApi field is typed as BookmarkApi, which is where addBookmark is
        // declared.
        final BookmarkApi api = services.audioApi;
        final String id = postId;

        // The input is cast to String and sent as the pass key, so a non-String input throws
        // ClassCastException.
        return api.addBookmark(((String)o1), id).flatMap(new Observable.FlatMapper<DataResponse<SuccessResponse>, SuccessResponse>() {
            @Override
            public Observable<SuccessResponse> call(final DataResponse<SuccessResponse> successResponseDataResponse) {
                return services.recoverFromErrors(successResponseDataResponse);
            }
        });
    }
}
