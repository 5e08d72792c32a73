/*
 * Runs after a subscription change. It flips the user's followed flag and replaces the item at its
 * index in the block's list with a new ProfileItem. It then notifies the adapter for that one
 * position only.
 */
package unnamed;

import android.support.annotation.NonNull;

final class FollowToggleAction implements lyp {

    @NonNull private final ArtistProfileBlock block;
    @NonNull private final ProfileItem item;
    @NonNull private final User user;

    FollowToggleAction(@NonNull final ArtistProfileBlock block,
                       @NonNull final ProfileItem item, @NonNull final User user) {
        this.block = block;
        this.item = item;
        this.user = user;
    }

    @Override
    public void WC() {
        final int index = block.items.indexOf(item);
        user.followed = !user.followed;
        block.items.setItem(index, new ProfileItem(user, ObjectUtils.equals(user.id, block.activity.userInfo.userId),
                block.activity.userInfo.userType == SocialAccount.Network2.OK));
        block.adapter.notifyItemChanged(index);
    }

}
