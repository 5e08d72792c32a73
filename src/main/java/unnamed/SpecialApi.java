/*
 * Declares GET endpoints that fetch one special item and then its albums, playlists and artists,
 * each selected by special_id.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The list methods take primitive int count and offset, so both are always sent.
 */
public interface SpecialApi {

    /**
     * Fetches one PromoFull by special_id.
     */
    @GET("special")
    lyf<DataResponse<PromoFull>> getSpecial(@Query("pass_key") final String passKey, @Query("special_id") final String specialId);

    /**
     * Here count comes before offset in the signature.
     */
    @GET("special/albums")
    lyf<DataResponse<List<Album>>> getSpecialAlbums(@Query("pass_key") final String passKey, @Query("special_id") final String specialId, @Query("count") final int count, @Query("offset") final int offset);

    /**
     * Same paging shape as getSpecialAlbums.
     */
    @GET("special/playlists")
    lyf<DataResponse<List<Playlist>>> getSpecialPlaylists(@Query("pass_key") final String passKey, @Query("special_id") final String specialId, @Query("count") final int count, @Query("offset") final int offset);

    /**
     * Same paging shape as getSpecialAlbums.
     */
    @GET("special/artists")
    lyf<DataResponse<List<Artist>>> getSpecialArtists(@Query("pass_key") final String passKey, @Query("special_id") final String specialId, @Query("count") final int count, @Query("offset") final int offset);
}
