/*
 * Holds a user's id, name, avatar, status list, deeplinks, and follower and friend counts.
 */
package unnamed;

public abstract class UserBase {
    String id;
    String name;
    String avatar;
    StringList status;
    String deeplinkOk;
    String deeplinkVk;
    int followersCount;
    int friendsCount;
}
