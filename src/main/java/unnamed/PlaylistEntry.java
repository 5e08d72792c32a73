/*
 * Pairs a playlist entity with an album bundle; both are stored as given, without checks.
 */
package unnamed;

public final class PlaylistEntry {
    //The playlist object
    public final PlaylistEntity playlist;

    public final AlbumWithArtists album;

    public PlaylistEntry(PlaylistEntity playlist, AlbumWithArtists album) {
        this.playlist = playlist;
        this.album = album;
    }
}
