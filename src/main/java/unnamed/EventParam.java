/*
 * Parameter keys for analytics events; ParamsBuilder.putParam uses each constant's name() string
 * as the map key.
 */
package unnamed;

public enum EventParam {

    from,
    title,
    action,

    track_id,
    method,
    is_background,
    ads,

    source,
    scheme,
    variant,
    type,
    album_id,
    playlist_id,
    playlist_title,
    vk_track_id,
    release_id,
    track_title,
    time,
    artist_id,
    tap,
    what_share,

    payment_option,

    count
}
