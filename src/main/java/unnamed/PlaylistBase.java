package unnamed;

/**
 * Counts, duration and times are longs that default to 0; object fields stay null.
 */
public abstract class PlaylistBase {
    EntityList owner;
    String id;
    Album2 source;
    String title;
    String description;
    ImageObject cover;
    Profile profile;
    String followedId;
    boolean readOnly;
    boolean collaborative;
    long playsCount;
    long likesCount;
    long durationTotal;
    String author;
    long createdAt;
    long updatedAt;
    String originalPlaylistId;
}
