package unnamed;

/**
 * Bookmark endpoints.
 */
public interface BookmarkApi {

    /**
     * Add and remove send the pass key and post id as form fields in the POST body.
     */
    @FormUrlEncoded
    @Post("bookmark/add")
    Observable<DataResponse<SuccessResponse>> addBookmark(
            @Field("pass_key") String passKey,
            @Field("post_id") String postId
    );

    @FormUrlEncoded
    @Post("bookmark/remove")
    Observable<DataResponse<SuccessResponse>> removeBookmark(
            @Field("pass_key") String passKey,
            @Field("post_id") String postId
    );

    /**
     * Unlike add and remove, this reads by query parameters.
     */
    @Get("bookmark/get")
    Observable<DataResponse<ReferencedPosts>> getBookmarks(
            @Query("pass_key") String passKey,
            @Query("count") int count
    );

}
