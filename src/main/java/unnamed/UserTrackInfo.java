/*
 * Declares read-only getters for a track's id, title, artist, album, username and duration.
 */
package unnamed;

public interface UserTrackInfo {
    long getId();
    String getTitle();
    String getArtistName();
    String getAlbumName();
    String getUsername();
    long getDuration();
}
