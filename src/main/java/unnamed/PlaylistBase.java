/*
 * Field holder for a playlist: ids, title, cover, owner, flags, counts, sequence numbers, an
 * update timestamp and the original playlist id.
 */
package unnamed;

public abstract class PlaylistBase {
    EntityList thumbs;
    String id;
    AlbumEntity album;
    String title;
    String description;
    ImageObject cover;
    Profile owner;
    String followedId;
    boolean readOnly;
    boolean following;
    long type;
    long count;
    long seqNumber;
    String author;
    long stateSeqNumber;
    long updateTimestamp;
    String originalPlaylistId;
}
