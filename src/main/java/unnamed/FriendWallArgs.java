/*
 * Wall screen state for a user or, when group is true, a group.
 */
package unnamed;

public final class FriendWallArgs extends WallState {

    final boolean group;
    final String userId;

    public FriendWallArgs(String userId, boolean group) {
        this.userId = userId;
        this.group = group;
    }
}
