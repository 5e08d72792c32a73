package unnamed;

import java.util.List;

/**
 * What the playlist screens and cards show of a playlist, whether it came from the API (Playlist)
 * or from the saved favorites (FavoritesViewModel).
 */
public interface PlaylistInfo extends HasImageObject {

    /**
     * The playlist's id.
     */
    String getId();

    String getTitle();

    Playlist.PlaylistType getSortOrder();

    String getDescription();

    boolean isReadOnly();

    /**
     * The cover image.
     */
    ImageObject getOwner();

    /**
     * Thumbs of the playlist's first tracks.
     */
    List<ImageObject> getItems();

    /**
     * The author's name, or null.
     */
    String getArtistName();

    /**
     * The owning user, or null.
     */
    User getSettings();

    /**
     * The explicit-content mark.
     */
    boolean isSubscribed();

    int getCount();
}
