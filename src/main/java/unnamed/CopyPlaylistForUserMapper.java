/*
 * Maps an emitted user ID string to the owner's playlistCache.addTracks call, passing the playlist
 * source captured at construction.
 */
package unnamed;

public final class CopyPlaylistForUserMapper implements lyx {
    private final lyf playlistSource;
    private final PlaylistFetcherBase owner;

    public CopyPlaylistForUserMapper(PlaylistFetcherBase owner, lyf playlistSource) {
        this.owner = owner;
        this.playlistSource = playlistSource;
    }

    @Override
    public final Object bJ(Object t) {
        return owner.playlistCache.addTracks(((String) t), playlistSource);
    }
}
