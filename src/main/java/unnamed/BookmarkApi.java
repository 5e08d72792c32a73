/*
 * Retrofit interface for bookmarks. Two form-encoded POSTs add or remove one post by id, and a GET
 * returns up to count bookmarked posts. All three take the pass key first and return an Observable
 * of DataResponse.
 */
package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookmarkApi {

    @FormUrlEncoded
    @POST("bookmark/add")
    Observable<DataResponse<SuccessResponse>> addBookmark(
            @Field("pass_key") String passKey,
            @Field("post_id") String postId
    );

    @FormUrlEncoded
    @POST("bookmark/remove")
    Observable<DataResponse<SuccessResponse>> removeBookmark(
            @Field("pass_key") String passKey,
            @Field("post_id") String postId
    );

    @GET("bookmark/get")
    Observable<DataResponse<ReferencedPosts>> getBookmarks(
            @Query("pass_key") String passKey,
            @Query("count") int count
    );

}
