package unnamed;

import java.util.List;

/**
 * count precedes offset, and both are primitive int, so neither can be left null.
 */
public interface SpecialApi {

    /**
     * Fetches one PromoContent by special_id.
     */
    @lqo(Vn = "special")
    lyf<DataResponse<PromoContent>> getSpecial(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "special_id") final String specialId);

    /**
     * Albums of one special, paged by count then offset.
     */
    @lqo(Vn = "special/albums")
    lyf<DataResponse<List<Album>>> getSpecialAlbums(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "special_id") final String specialId, @lrc(Vn = "count") final int count, @lrc(Vn = "offset") final int offset);

    /**
     * Playlists of one special, paged like getSpecialAlbums.
     */
    @lqo(Vn = "special/playlists")
    lyf<DataResponse<List<Playlist>>> getSpecialPlaylists(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "special_id") final String specialId, @lrc(Vn = "count") final int count, @lrc(Vn = "offset") final int offset);

    /**
     * Artists of one special, paged like getSpecialAlbums.
     */
    @lqo(Vn = "special/artists")
    lyf<DataResponse<List<Artist>>> getSpecialArtists(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "special_id") final String specialId, @lrc(Vn = "count") final int count, @lrc(Vn = "offset") final int offset);
}
