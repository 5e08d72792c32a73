/*
 * Retrofit interface for playlist categories: a GET listing all category tiles, and a GET listing
 * the playlists of one category.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlaylistCategoryApi {

    /**
     * The parameter named albumId is sent as the playlist_category_id query.
     */
    @GET("playlist-category/playlists")
    Single<DataResponse<List<Playlist>>> getCategoryPlaylists(
            @Query("pass_key") String passKey,
            @Query("playlist_category_id") String albumId
    );

    @GET("playlist-category")
    Single<DataResponse<ItemList<Tile>>> getPlaylistCategories(
            @Query("pass_key") String passKey
    );


}
