/*
 * Matches a playlist source by id and by type: an ONLINE_PLAYLIST source needs a MY filter, and an
 * OFFLINE_PLAYLIST source needs a FAVORITES filter.
 */
package unnamed;

public final class PlaylistSourceFilter implements TrackSourceFilter {

    private final Playlist.PlaylistType type;
    private final String playlistId;

    public PlaylistSourceFilter(String playlistId, Playlist.PlaylistType playlistType) {
        this.playlistId = playlistId;
        this.type = playlistType;
    }


    @Override
    public boolean matches(TrackListSource sourceInfo) {
        // The id is checked first; for example, id "p" with FAVORITES matches OFFLINE_PLAYLIST "p"
        // but not ONLINE_PLAYLIST "p".
        if (!this.playlistId.equals(sourceInfo.id)) {
            return false;
        }
        switch (sourceInfo.type) {
            case ONLINE_PLAYLIST:
                return Playlist.PlaylistType.MY == this.type;
            case OFFLINE_PLAYLIST:
                return Playlist.PlaylistType.FAVORITES == this.type;
            default:
                return false;
        }
    }
}
