/*
 * Declares the Retrofit endpoints for listing, reading, creating, copying, editing, syncing,
 * deleting and reordering playlists and their tracks. Retrofit generates the implementation, and
 * the interface keeps no state between calls. Every method takes the pass_key token first. GET
 * methods send their arguments as URL query parameters, while the FormUrlEncoded POST methods send
 * them as form body fields. The addFromSource and createFromSource families share a path each and
 * fix source_type and target_type in the URL, so picking the method picks the copy direction. Add
 * methods name an existing target_id and return tracks keyed by string; create methods name a new
 * playlist and return PlaylistTracks.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Interface for simple playlist operations.
 */
public interface PlaylistApi {

    /**
     * Returns meta of the playlists of the given type.
     *
     * @param ownerId owner id of the playlists, or null
     * @return list of playlists.
     */
    @GET("playlists/meta")
    lyf<DataResponse<List<Playlist>>> getPlaylistsMeta(@Query("pass_key") final String passKey, @Query("type") final Playlist.PlaylistType type, @Query("owner_id") final String ownerId, @Query("offset") final Integer offset, @Query("count") final Integer count);

    /**
     * Returns tracks content of a playlist of the specific type and id.
     *
     * @param playlistId   the playlist id.
     * @param playlistType the playlist type.
     * @return list of playlist's content tracks.
     */
    @GET("playlists/tracks")
    lyf<DataResponse<List<Track>>> getPlaylistTracks(@Query("pass_key") final String passKey, @Query("playlist_id") final String playlistId, @Query("playlist_type") final Playlist.PlaylistType playlistType);


    /**
     * The boxed Integer parameters let callers pass null, and Retrofit then drops that query
     * parameter from the URL instead of sending an empty value; offset and count page through the
     * result list.
     */
    @GET("feed/genre/compilation/get")
    lyf<DataResponse<List<Playlist>>> getGenreCompilations(@Query("pass_key") final String passKey,  @Query("genre_id") final String genreId, @Query("block_type") final Integer type, @Query("offset") final Integer offset, @Query("count") final Integer count);

    /*      EDIT PLAYLIST       */

    /**
     * Parameters:
     * <p>playlist_id - id плейлиста на сервере</p>
     * <p>title - заголовок плейлиста</p>
     * <p>description - описание плейлиста</p>
     * <p>track_ids - список id треков, в порядке следования</p>
     * <p>cover_upload_data - json-строка от сервера по загрузке картинки</p>
     * <p>delete_cover - убрать изображение</p>
     */
    @FormUrlEncoded
    @POST("playlists/editPlaylist")
    lyf<DataResponse<Playlist>> editPlaylist(@Field("pass_key") final String passKey, @Field("playlist_id") final String playlistId, @Field("title") final String title, @Field("description") final String description, @Field("track_ids") final JoinedList trackIds, @Field("cover_upload_data") final String coverUploadData, @Field("delete_cover") final Boolean deleteCover);

    /**
     * Returns tracks metainfo with extended information.
     *
     * @param trackId ids of tracks
     * @return list of tracks.
     */
    @FormUrlEncoded
    @POST("playlists/tracks_meta")
    lyf<DataResponse<List<Track>>> getTracksMeta(@Field("pass_key") final String passKey, @Field("track_ids") final String trackId);

    /**
     * The fixed source_type and target_type stay in the URL query while the Field values go in the
     * form body. captcha_sig and captcha_key are left out when null. The LinkedHashMap result
     * keeps entries in the order the converter inserts them.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=promo&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addPromoToMy(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same request shape as addPromoToMy, but the fixed URL query sets source_type to album, so
     * source_id is read as an album.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=album&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addAlbumToMy(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Sync the metainfo of user playlists.
     *
     * @param clientData client-side playlists data
     * @return playlists updates.
     */

    @FormUrlEncoded
    @POST("playlists/sync")
    lyf<DataResponse<List<PlaylistTracksUpdate>>> syncPlaylists(@Field("pass_key") final String passKey, @Field("client_data") final String clientData);

    /**
     * @param passKey    request token
     * @param playlistId id of playlist for deleting
     * @return Boolean is true or false
     */
    @GET("playlists/delete")
    lyb<DataResponse<Boolean>> deletePlaylist(@Query("pass_key") final String passKey, @Query("playlist_id") final String playlistId);

    /**
     * Only the playlist id is sent, and the payload comes back as a plain String rather than a
     * model object.
     */
    @GET("playlists/follow")
    lyf<DataResponse<String>> followPlaylist(@Query("pass_key") final String passKey, @Query("playlist_id") final String playlistId);

    /**
     * Takes a single playlist id and returns a list of Playlist metadata, with no paging
     * parameters.
     */
    @GET("playlists/similar")
    lyf<DataResponse<List<Playlist>>> getSimilarPlaylists(@Query("pass_key") final String passKey, @Query("playlist_id") final String playlistId);

    /**
     * playlist_ids is a JoinedList, so several playlists go out as one form field, converted to
     * text by Retrofit's string converter (toString by default). The result maps string keys to
     * lists of TrackRef.
     */
    @FormUrlEncoded
    @POST("playlists/track_ids")
    lyf<DataResponse<Map<String, List<TrackRef>>>> getPlaylistTrackIds(@Field("pass_key") final String passKey, @Field("playlist_ids") final JoinedList playlistId);


    /**
     * source_id is a JoinedList here instead of a single id, so several tracks form one source in
     * a single form field.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=tracks&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addTracksToMy(@Field("pass_key") final String passKey, @Field("source_id") final JoinedList sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same as addTracksToMy except that the fixed target_type is favorites.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=tracks&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addTracksToFavorites(@Field("pass_key") final String passKey, @Field("source_id") final JoinedList sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Sends the playlist id together with its type, so the same call serves each playlist type.
     */
    @GET("playlists/getCoverUploadServer")
    lyf<DataResponse<UrlModel>> getCoverUploadServer(@Query("pass_key") final String passKey, @Query("playlist_id") final String playlistId, @Query("type") final Playlist.PlaylistType type);


    /**
     * Same paging and block_type shape as getGenreCompilations, but the list is selected by
     * artist_id.
     */
    @GET("artist/compilations")
    lyf<DataResponse<List<Playlist>>> getArtistCompilations(@Query("pass_key") final String passKey, @Query("artist_id") final String artistId, @Query("block_type") final Integer type, @Query("offset") final Integer offset, @Query("count") final Integer count);

    /**
     * Create calls that target favorites also send target_color and target_offline_id. Unless a
     * converter is registered, the UUID becomes its 36-character hyphenated toString form.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=promo&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromPromo(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_name") final String playlistName, @Field("target_color") final String targetColor, @Field("target_offline_id") final UUID uuid, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same fields as createFavoritesFromPromo, with source_type fixed to album.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=album&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromAlbum(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_name") final String playlistName, @Field("target_color") final String targetColor, @Field("target_offline_id") final UUID uuid, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same as the other favorites-target create calls, but source_id is a JoinedList of several
     * ids.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=tracks&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromTracks(@Field("pass_key") final String passKey, @Field("source_id") final JoinedList sourceId, @Field("target_name") final String playlistName, @Field("target_color") final String targetColor, @Field("target_offline_id") final UUID uuid, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * shuffle is a boxed Boolean: null drops the parameter, and true or false are sent as those
     * words; offset and count page the result.
     */
    @GET("music/my")
    lyb<DataResponse<Collection<Track>>> getMyMusic(@Query("pass_key") final String passKey, @Query("playlist_id") final String playlistId, @Query("offset") final Integer offset, @Query("count") final Integer count, @Query("shuffle") final Boolean shuffle);

    /**
     * Create calls that target my send only a target_name, with no colour or offline id, unlike
     * the favorites-target ones.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=favorites&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyFromFavorites(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_name") final String playlistName, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Copies from a my playlist into a new favorites playlist, so it needs the colour and UUID
     * fields.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=my&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromMy(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_name") final String playlistName, @Field("target_color") final String targetColor, @Field("target_offline_id") final UUID uuid, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Fields match createMyFromFavorites, with source_type fixed to album.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=album&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyFromAlbum(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_name") final String playlistName, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Fields match createMyFromFavorites, with source_type fixed to promo.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=promo&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyFromPromo(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_name") final String playlistName, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * The only my-target create call whose source_id is a JoinedList, so several ids are sent in
     * one field.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=tracks&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createPlaylistFromTracks(@Field("pass_key") final String passKey, @Field("source_id") final JoinedList sourceId, @Field("target_name") final String playlistName, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Returns the user's monthly compilation.
     *
     * @param passKey request token
     * @return Feed
     */
    @GET("playlists/monthly-compilation")
    lyf<DataResponse<Feed>> getMonthlyCompilation(@Query("pass_key") final String passKey);

    /**
     * Source and target are both my, so this creates a new my playlist from an existing one by id.
     */
    @FormUrlEncoded
    @POST("playlists/createFromSource?source_type=my&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyPlaylistFromMy(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_name") final String playlistName, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Because this is a GET, the captcha values travel as query parameters rather than form
     * fields; null values are omitted.
     */
    @GET("playlists/metaById")
    lyf<DataResponse<Playlist>> getPlaylistMetaById(@Query("pass_key") final String passKey, @Query("playlist_id") final String playlistId, @Query("captcha_sig") final String captchaSig, @Query("captcha_key") final String captchaKey);


    /**
     * Adds one existing my playlist into another, given by target_id.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=my&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addMyToMy(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same fields as addMyToMy, with the fixed source_type set to favorites.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=favorites&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addFavoritesToMy(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same fields as addMyToMy, with the fixed target_type set to favorites.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=my&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addMyToFavorites(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same as addPromoToMy, except that the fixed target_type is favorites.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=promo&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addPromoToFavorites(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * Same as addAlbumToMy, except that the fixed target_type is favorites.
     */
    @FormUrlEncoded
    @POST("playlists/addFromSource?source_type=album&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addAlbumToFavorites(@Field("pass_key") final String passKey, @Field("source_id") final String sourceId, @Field("target_id") final String targetId, @Field("captcha_sig") final String captchaSig, @Field("captcha_key") final String captchaKey);

    /**
     * track_ids is a plain String here, not a JoinedList, so the caller must build the combined
     * value itself.
     */
    @GET("music/my/remove")
    lyb<DataResponse<StatusHolder>> removeTracksFromMy(@Query("pass_key") final String passKey, @Query("track_ids") final String trackIds, @Query("playlist_id") final String playlistId);

    /**
     * Sends the playlist id and the after value as form fields; the return type has no
     * DataResponse payload, unlike the other calls.
     */
    @FormUrlEncoded
    @POST("playlists/reorder")
    lxw reorderPlaylists(@Field("pass_key") final String passKey, @Field("playlist_id") final String playlistId, @Field("after") final String after);
}
