/*
 * Retrofit interface for four GET endpoints that return artist data, each wrapped in a
 * DataResponse and delivered as a Single. Every method takes the pass key first and the artist id
 * second. The paging arguments that follow are not in the same order in every method.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArtistApi {

    @GET("artist/popularTracks")
    Single<DataResponse<List<Track>>> getPopularTracks(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("shuffle") boolean shuffle
    );

    /**
     * Offset and count are boxed Integer here, unlike the int parameters of the other methods, so
     * null may be passed; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("artist/referenced-artists")
    Single<DataResponse<List<Artist>>> getReferencedArtists(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("offset") Integer offset,
            @Query("count") Integer count
    );

    @GET("artist/composite")
    Single<DataResponse<ItemList<FeedSection>>> getArtistComposite(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("offset") int offset,
            @Query("count") int count
    );

    @GET("artist/singles")
    Single<DataResponse<List<Track>>> getArtistSingles(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("shuffle") boolean shuffle
    );

}
