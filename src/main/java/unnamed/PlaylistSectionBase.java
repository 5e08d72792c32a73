/*
 * Holds one playlist section's position, offset, texts, cover, color, track count and shared flag.
 */
package unnamed;

public abstract class PlaylistSectionBase {
    int position;
    String title;
    String description;
    int offset;
    String playlistId;
    String userId;
    ImageObject cover;
    String color;
    int trackCount;
    boolean shared;
}
