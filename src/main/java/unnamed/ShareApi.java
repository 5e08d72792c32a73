package unnamed;

/**
 * All four calls take pass_key first and return a DataResponse.
 */
public interface ShareApi {
    /**
     * The parameter friendId is sent as target_id.
     */
    @lqn
    @lqx(Vn = "feed/share_entry")
    lyb<DataResponse<StatusResponse>> shareEntry(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "target_id") final String friendId, @lql(Vn = "entry_id") final String entryId, @lql(Vn = "comment") final String comment);

    /**
     * target_id is the last argument here, after message.
     */
    @lqn
    @lqx(Vn = "music/sharetovk")
    lyb<DataResponse<Boolean>> shareTrackToVk(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "track_id") final String trackId, @lql(Vn = "message") final String message, @lql(Vn = "target_id") final String targetId);

    /**
     * Same argument order as shareTrackToVk: id, message, target_id.
     */
    @lqn
    @lqx(Vn = "playlists/share")
    lyb<DataResponse<Boolean>> sharePlaylist(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "playlist_id") final String playlistId, @lql(Vn = "message") final String message, @lql(Vn = "target_id") final String targetId);

    /**
     * album_id (string) — album id,
     * message (string) — message for posting
     */
    @lqn
    @lqx(Vn = "share/album")
    lyb<DataResponse<Boolean>> shareAlbum(@lql(Vn = "pass_key") final String passKey, @lql(Vn = "album_id") final String albumId, @lql(Vn = "message") final String message, @lql(Vn = "target_id") final String targetId);
}
