/*
 * Declares form-encoded POST endpoints that share an entry, track, playlist or album with a target
 * given by target_id. Each sends pass_key, the item id and a text field as form fields.
 */
package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Null fields are left out of the form body by Retrofit.
 */
public interface ShareApi {
    /**
     * Sends the text under comment, where the other three methods use message.
     */
    @FormUrlEncoded
    @POST("feed/share_entry")
    lyb<DataResponse<StatusResponse>> shareEntry(@Field("pass_key") final String passKey, @Field("target_id") final String friendId, @Field("entry_id") final String entryId, @Field("comment") final String comment);

    /**
     * Returns a Boolean payload, like the playlist and album shares.
     */
    @FormUrlEncoded
    @POST("music/sharetovk")
    lyb<DataResponse<Boolean>> shareTrackToVk(@Field("pass_key") final String passKey, @Field("track_id") final String trackId, @Field("message") final String message, @Field("target_id") final String targetId);

    /**
     * Sends the playlist id with a message and target_id.
     */
    @FormUrlEncoded
    @POST("playlists/share")
    lyb<DataResponse<Boolean>> sharePlaylist(@Field("pass_key") final String passKey, @Field("playlist_id") final String playlistId, @Field("message") final String message, @Field("target_id") final String targetId);

    /**
     * album_id (string) — album id,
     * message (string) — message for posting
     */
    @FormUrlEncoded
    @POST("share/album")
    lyb<DataResponse<Boolean>> shareAlbum(@Field("pass_key") final String passKey, @Field("album_id") final String albumId, @Field("message") final String message, @Field("target_id") final String targetId);
}
