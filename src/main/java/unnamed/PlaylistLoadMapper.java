package unnamed;

/**
 * Casts the emitted value to the user id and passes it with the captured tracks source to
 * addTracks.
 */
final class PlaylistLoadMapper implements lyx {
    private final PlaylistLoader3 owner;
    private final lyf playlistSource;

    @Override
    public final Object bJ(Object other) {
        PlaylistLoader3 owner = this.owner;
        lyf playlistSource = this.playlistSource;
        return owner.playlistCache.addTracks(((String) other), playlistSource);
    }

    PlaylistLoadMapper(PlaylistLoader3 owner, lyf playlistSource) {
        this.owner = owner;
        this.playlistSource = playlistSource;
    }
}
