/*
 * Share target for a playlist: the superclass keeps the sharing user, and this class keeps the
 * playlist id and the image that getSource returns. isTrack answers true.
 */
package unnamed;

public final class PlaylistShareState extends MediaTarget {

    public final String playlistId;
    private final ImageObject imageObject;

    public PlaylistShareState(final User sharedUser, final String playlistId, final ImageObject imageObject) {
        super(sharedUser);
        this.playlistId = playlistId;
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
