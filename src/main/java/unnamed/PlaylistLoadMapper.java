/*
 * Maps the emitted user ID to PlaylistCopyUseCase's playlistCache.addTracks call, using the
 * playlist source captured at construction.
 */
package unnamed;

final class PlaylistLoadMapper implements lyx {
    private final PlaylistCopyUseCase owner;
    private final lyf playlistSource;

    @Override
    public final Object bJ(Object other) {
        return owner.playlistCache.addTracks(((String) other), playlistSource);
    }

    PlaylistLoadMapper(PlaylistCopyUseCase owner, lyf playlistSource) {
        this.owner = owner;
        this.playlistSource = playlistSource;
    }
}
