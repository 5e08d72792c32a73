package unnamed;

/**
 * Container with a track in it.
 */
public interface TrackContainer {

    /**
     * TrackItemState calls getTrack() without a null check, so it must return a track.
     */
    String getId();

    Track getTrack();

}
