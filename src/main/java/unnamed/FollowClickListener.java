/*
 * Click handler that, when the row's longClickAction is set, updates the profile block from the
 * user's followed flag and then passes the ProfileItem to that action.
 */
package unnamed;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {
  private final ProfileRow.ProfileViewHolder holder;
  private final User user;
  private final ProfileItem item;

  FollowClickListener(ProfileRow.ProfileViewHolder holder, User user, ProfileItem item) {
    this.holder = holder;
    this.user = user;
    this.item = item;
  }

  @Override public final void onClick(View v) {
    ProfileRow.ProfileViewHolder _holder = holder;
    final User _user = user;
    final ProfileItem _item = item;
    if (_holder.profileRow.longClickAction != null) {
      // followed is read at click time from the User captured when the listener was made, and the
      // block is updated before the action runs.
      _holder.profileBlock.setFollowed(_user.followed, null);
      _holder.profileRow.longClickAction.bK(_item);
    }
  }
}
