package unnamed;

import java.util.List;

/**
 * Artist endpoints. Parameter order differs between methods, so pass values by position with care.
 */
public interface ArtistApi {

    /**
     * Count comes before offset here, as in getArtistSingles.
     */
    @Get("artist/popularTracks")
    Single<DataResponse<List<Track>>> getPopularTracks(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("shuffle") boolean shuffle
    );

    /**
     * Offset and count are boxed Integers and come in the opposite order to popularTracks.
     */
    @Get("artist/referenced-artists")
    Single<DataResponse<List<Artist>>> getReferencedArtists(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("offset") Integer offset,
            @Query("count") Integer count
    );

    /**
     * Offset comes before count here, like getReferencedArtists.
     */
    @Get("artist/composite")
    Single<DataResponse<ItemList<FeedSection>>> getArtistComposite(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("offset") int offset,
            @Query("count") int count
    );

    @Get("artist/singles")
    Single<DataResponse<List<Track>>> getArtistSingles(
            @Query("pass_key") String passKey,
            @Query("artist_id") String artistId,
            @Query("count") int count,
            @Query("offset") int offset,
            @Query("shuffle") boolean shuffle
    );

}
