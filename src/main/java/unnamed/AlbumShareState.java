/*
 * Share target for an album: the superclass keeps the sharing user, and this class keeps the album
 * id and the image that getSource returns. isTrack answers true.
 */
package unnamed;

public final class AlbumShareState extends MediaTarget {

    public final String albumId;
    private final ImageObject imageObject;

    public AlbumShareState(final User sharedUser, final String albumId, final ImageObject imageObject) {
        super(sharedUser);
        this.albumId = albumId;
        this.imageObject = imageObject;
    }

    @Override
    public final ImageObject getSource() {
        return imageObject;
    }

    @Override
    public final boolean isTrack() {
        return true;
    }
}
