/*
 * Serializable factory that keeps an album id and image, and on each create call builds a new
 * AlbumShareState for the given user.
 */
package unnamed;

public final class AlbumTargetFactory implements TargetFactory {

    private final String albumId;
    private final ImageObject imageObject;

    public AlbumTargetFactory(String albumId, ImageObject imageObject) {
        this.albumId = albumId;
        this.imageObject = imageObject;
    }

    @Override
    public final MediaTarget create(User user) {
        return new AlbumShareState(user, albumId, imageObject);
    }
}
