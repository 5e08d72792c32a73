package unnamed;

import java.util.List;

public interface PlaylistCategoryApi {

    /**
     * Returns the playlists of one category. The category id comes from getPlaylistCategories.
     */
    @Get("playlist-category/playlists")
    Single<DataResponse<List<Playlist>>> getCategoryPlaylists(
            @Query("pass_key") String passKey,
            @Query("playlist_category_id") String albumId
    );

    @Get("playlist-category")
    Single<DataResponse<ItemList<Tile>>> getPlaylistCategories(
            @Query("pass_key") String passKey
    );


}
