/*
 * After a successful subscription change, flips the user's followed flag. It then replaces the row
 * at the old item's index with a rebuilt ProfileItem, recomputing the same two flags that
 * UserItemMapper sets.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class UserSearchFollowToggleAction implements lyp {
    private final UserSearchFragment presenter;
    private final ProfileItem item;
    private final User user;

    @Override
    public final void WC() {
        UserSearchFragment fragment = this.presenter;
        ProfileItem oldItem = this.item;
        User target = this.user;
        // The index is found from the stored ProfileItem, the one that FollowUserAction received.
        int index = fragment.adapter.indexOf(oldItem);
        // The shared User is changed in place, so every holder of this object sees the flipped
        // flag.
        target.followed = (!target.followed);
        fragment.adapter.setItem(index, new ProfileItem(target, ObjectUtils.equals(target.id, fragment.activity.userInfo.userId), (fragment.activity.userInfo.userType == SocialAccount.Network2.OK)));
    }

    UserSearchFollowToggleAction(UserSearchFragment presenter, ProfileItem item, User user) {
        super();
        this.presenter = presenter;
        this.item = item;
        this.user = user;
    }
}
