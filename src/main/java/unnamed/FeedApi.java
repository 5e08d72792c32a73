/*
 * Retrofit interface for feed reads: user notes, the social feed, a genre feed, a single feed
 * entry and the main feed. Each method takes the pass key first and returns a DataResponse. The
 * paged calls send count and a ref tag.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FeedApi {

    @GET("notes/get")
    Observable<DataResponse<ReferencedPosts>> getNotes(
            @Query("pass_key") String passKey,
            @Query("user_id") String userId,
            @Query("count") Integer pageSize,
            @Query("ref") String refTag
    );

    /**
     * This endpoint returns a Single, whereas notes, genre and main feed return an Observable, so
     * a caller needs flatMapObservable to chain it into an Observable.
     */
    @GET("feed/social/get")
    Single<DataResponse<ReferencedPosts>> getSocialFeed(
            @Query("pass_key") String passKey,
            @Query("count") Integer pageSize,
            @Query("ref") String refTag
    );

    @GET("feed/genre/get")
    Observable<DataResponse<ItemList<Feed>>> getGenreFeed(
            @Query("pass_key") String passKey,
            @Query("genre_id") String genreId
    );

    /**
     * Also a Single; the entry is picked by entry_id alone, with no paging.
     */
    @GET("feed/get_entry")
    Single<DataResponse<FeedResponse>> getFeedEntry(
            @Query("pass_key") String passKey,
            @Query("entry_id") String entryId
    );

    @GET("feed/main/get")
    Observable<DataResponse<ItemList<Feed>>> getMainFeed(
            @Query("pass_key") String passKey
    );
}
