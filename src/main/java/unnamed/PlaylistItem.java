package unnamed;

public final class PlaylistItem {

    public final PlaylistInfo track;
    /**
     * Overwritten by PlaylistItemAdapter on every bind, from the list source.
     */
    public boolean editable;

    public PlaylistItem(final PlaylistInfo track) {
        super();
        this.track = track;
    }

    @Override
    public final String toString() {
        return track.getTitle();
    }
}
