package unnamed;

/**
 * Тип источника треков.
 */
public enum SourceType {

    /**
     * The only type whose TrackSource holds tracks; the others are identified by sourceId.
     */
    TRACKS,
    ALBUM,
    ONLINE_PLAYLIST,
    PROMO_PLAYLIST,
    OFFLINE_PLAYLIST

}
