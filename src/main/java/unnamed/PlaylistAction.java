package unnamed;

/**
 * What was done to a playlist, as PlaylistActionEvent reports it; toString gives the name sent.
 */
public enum PlaylistAction {
    Follow,
    Unfollow,
    Delete,
    Create
}
