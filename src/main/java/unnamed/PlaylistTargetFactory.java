/*
 * Serializable factory that keeps a playlist id and image, and on each create call builds a new
 * PlaylistShareState for the given user.
 */
package unnamed;

public final class PlaylistTargetFactory implements TargetFactory {

    private final String playlistId;
    private final ImageObject imageObject;

    public PlaylistTargetFactory(String playlistId, ImageObject imageObject) {
        this.playlistId = playlistId;
        this.imageObject = imageObject;
    }

    @Override
    public final MediaTarget create(User user) {
        return new PlaylistShareState(user, playlistId, imageObject);
    }
}
