package unnamed;

/**
 * Where a playlist acted on lives, as PlaylistActionEvent reports it: one of the user's playlists
 * on the server (Online) or a saved one (Cache); toString gives the name sent.
 */
public enum PlaylistKind {
    Online,
    Cache
}
