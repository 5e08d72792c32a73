package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
    @lqo(Vn = "playlists/meta")
    lyf<DataResponse<List<Playlist>>> getPlaylistsMeta(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "type") final Playlist.PlaylistType type, @lrc(Vn = "owner_id") final String ownerId, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count);

    /**
     * Returns tracks content of a playlist of the specific type and id.
     *
     * @param playlistId   the playlist id.
     * @param playlistType the playlist type.
     * @return list of playlist's content tracks.
     */
    @lqo(Vn = "playlists/tracks")
    lyf<DataResponse<List<Track>>> getPlaylistTracks(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "playlist_id") final String playlistId, @lrc(Vn = "playlist_type") final Playlist.PlaylistType playlistType);


    /**
     * The Integer block_type is bound from a parameter named type. It is a different query name
     * from the PlaylistType "type" used by getPlaylistsMeta and getCoverUploadServer.
     */
    @lqo(Vn = "feed/genre/compilation/get")
    lyf<DataResponse<List<Playlist>>> getGenreCompilations(@lrc(Vn = "pass_key") final String passKey,  @lrc(Vn = "genre_id") final String genreId, @lrc(Vn = "block_type") final Integer type, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count);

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
    @lqn
    @lqx(Vn = "playlists/editPlaylist")
    lyf<DataResponse<Playlist>> editPlaylist(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "playlist_id") final String playlistId, @lql(Vn = "title") final String title, @lql(Vn = "description") final String description, @lql(Vn = "track_ids") final JoinedList trackIds, @lql(Vn = "cover_upload_data") final String coverUploadData, @lql(Vn = "delete_cover") final Boolean deleteCover);

    /**
     * Returns tracks metainfo with extended information.
     *
     * @param trackId ids of tracks
     * @return list of tracks.
     */
    @lqn
    @lqx(Vn = "playlists/tracks_meta")
    lyf<DataResponse<List<Track>>> getTracksMeta(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "track_ids") final String trackId);

    /**
     * The path fixes source_type=promo and target_type=my. The addFromSource methods differ only
     * in these two fixed values and in the Java type of source_id, so a new source and target pair
     * needs its own method.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=promo&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addPromoToMy(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * Same call as addPromoToMy, with source_type=album. source_id is still a single String.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=album&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addAlbumToMy(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * Sync the metainfo of user playlists.
     *
     * @param clientData client-side playlists data
     * @return playlists updates.
     */

    @lqn
    @lqx(Vn = "playlists/sync")
    lyf<DataResponse<List<PlaylistTracksUpdate>>> syncPlaylists(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "client_data") final String clientData);

    /**
     * @param passKey    request token
     * @param playlistId id of playlist for deleting
     * @return Boolean is true or false
     */
    @lqo(Vn = "playlists/delete")
    lyb<DataResponse<Boolean>> deletePlaylist(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "playlist_id") final String playlistId);

    /**
     * Only the playlist id is sent. The result is a bare String inside DataResponse.
     */
    @lqo(Vn = "playlists/follow")
    lyf<DataResponse<String>> followPlaylist(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "playlist_id") final String playlistId);

    /**
     * Takes one playlist id and returns full Playlist objects, not ids.
     */
    @lqo(Vn = "playlists/similar")
    lyf<DataResponse<List<Playlist>>> getSimilarPlaylists(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "playlist_id") final String playlistId);

    /**
     * Several playlist ids go in one JoinedList. The returned map is keyed by String, and each key
     * holds that playlist's TrackRef list.
     */
    @lqn
    @lqx(Vn = "playlists/track_ids")
    lyf<DataResponse<Map<String, List<TrackRef>>>> getPlaylistTrackIds(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "playlist_ids") final JoinedList playlistId);


    /**
     * For source_type=tracks the source_id is a JoinedList of track ids rather than one String.
     * Adding a single track still goes through a JoinedList.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=tracks&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addTracksToMy(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final JoinedList sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * The tracks source as in addTracksToMy, but with target_type=favorites.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=tracks&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addTracksToFavorites(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final JoinedList sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * type is a PlaylistType, so the same call serves every playlist kind. The returned UrlModel
     * is requested before the editPlaylist call that takes cover_upload_data.
     */
    @lqo(Vn = "playlists/getCoverUploadServer")
    lyf<DataResponse<UrlModel>> getCoverUploadServer(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "playlist_id") final String playlistId, @lrc(Vn = "type") final Playlist.PlaylistType type);


    /**
     * Paging here uses offset and count, with block_type passed as type, the same shape as
     * getGenreCompilations.
     */
    @lqo(Vn = "artist/compilations")
    lyf<DataResponse<List<Playlist>>> getArtistCompilations(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "artist_id") final String artistId, @lrc(Vn = "block_type") final Integer type, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count);

    /**
     * createFromSource calls with target_type=favorites also send target_color and a client-made
     * UUID as target_offline_id. The target_type=my variants send neither.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=promo&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromPromo(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "target_color") final String targetColor, @lql(Vn = "target_offline_id") final UUID uuid, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * Same as createFavoritesFromPromo with source_type=album.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=album&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromAlbum(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "target_color") final String targetColor, @lql(Vn = "target_offline_id") final UUID uuid, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * The tracks source takes a JoinedList for source_id, like the addFromSource tracks methods.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=tracks&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromTracks(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final JoinedList sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "target_color") final String targetColor, @lql(Vn = "target_offline_id") final UUID uuid, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * shuffle and playlist_id go with offset and count paging. The result is declared as a
     * Collection, so no list order is promised by the type.
     */
    @lqo(Vn = "music/my")
    lyb<DataResponse<Collection<Track>>> getMyMusic(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "playlist_id") final String playlistId, @lrc(Vn = "offset") final Integer offset, @lrc(Vn = "count") final Integer count, @lrc(Vn = "shuffle") final Boolean shuffle);

    /**
     * A target_type=my create, so there is no colour or offline id.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=favorites&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyFromFavorites(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * The favorites target needs target_color and target_offline_id even though the source is a my
     * playlist.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=my&target_type=favorites")
    lyf<DataResponse<PlaylistTracks>> createFavoritesFromMy(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "target_color") final String targetColor, @lql(Vn = "target_offline_id") final UUID uuid, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * album source into a my target. Only a name is given for the new playlist.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=album&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyFromAlbum(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * promo source into a my target, with the same fields as createMyFromAlbum.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=promo&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyFromPromo(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * The tracks source into a my target. source_id is a JoinedList.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=tracks&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createPlaylistFromTracks(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final JoinedList sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * Returns the user's monthly compilation.
     *
     * @param passKey request token
     * @return Feed
     */
    @lqo(Vn = "playlists/monthly-compilation")
    lyf<DataResponse<Feed>> getMonthlyCompilation(@lrc(Vn = "pass_key") final String passKey);

    /**
     * Both source and target are my, so this copies one user playlist into a new one.
     */
    @lqn
    @lqx(Vn = "playlists/createFromSource?source_type=my&target_type=my")
    lyf<DataResponse<PlaylistTracks>> createMyPlaylistFromMy(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_name") final String playlistName, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * Unlike getPlaylistTracks, this lookup carries captcha_sig and captcha_key.
     */
    @lqo(Vn = "playlists/metaById")
    lyf<DataResponse<Playlist>> getPlaylistMetaById(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "playlist_id") final String playlistId, @lrc(Vn = "captcha_sig") final String captchaSig, @lrc(Vn = "captcha_key") final String captchaKey);


    /**
     * Both the source and target types are my. targetId names an existing playlist, unlike the
     * create calls, which take target_name.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=my&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addMyToMy(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * favorites source into an existing my playlist.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=favorites&target_type=my")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addFavoritesToMy(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * my source into an existing favorites playlist.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=my&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addMyToFavorites(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * promo source into an existing favorites playlist.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=promo&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addPromoToFavorites(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * album source into an existing favorites playlist.
     */
    @lqn
    @lqx(Vn = "playlists/addFromSource?source_type=album&target_type=favorites")
    lyf<DataResponse<LinkedHashMap<String, Track>>> addAlbumToFavorites(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "source_id") final String sourceId, @lql(Vn = "target_id") final String targetId, @lql(Vn = "captcha_sig") final String captchaSig, @lql(Vn = "captcha_key") final String captchaKey);

    /**
     * track_ids is a single String here, not a JoinedList, so callers build the id list text
     * themselves.
     */
    @lqo(Vn = "music/my/remove")
    lyb<DataResponse<StatusHolder>> removeTracksFromMy(@lrc(Vn = "pass_key") final String passKey, @lrc(Vn = "track_ids") final String trackIds, @lrc(Vn = "playlist_id") final String playlistId);

    /**
     * Places playlist_id after the playlist named by after. The call returns lxw and carries no
     * DataResponse.
     */
    @lqn
    @lqx(Vn = "playlists/reorder")
    lxw reorderPlaylists(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "playlist_id") final String playlistId, @lql(Vn = "after") final String after);
}
