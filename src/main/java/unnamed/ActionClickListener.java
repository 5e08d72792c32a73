/*
 * Click handler for a profile row that passes the bound ProfileItem to the row's clickAction, or
 * does nothing when none is set.
 */
package unnamed;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
  private final ProfileRow.ProfileViewHolder holder;
  private final ProfileItem item;

  ActionClickListener(ProfileRow.ProfileViewHolder holder,
      ProfileItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override public final void onClick(View v) {
    ProfileRow.ProfileViewHolder _holder = holder;
    final ProfileItem _item = item;
    // clickAction is read at click time, so an action set on the ProfileRow after binding still
    // gets the click.
    if (_holder.profileRow.clickAction != null) _holder.profileRow.clickAction.bK(_item);
  }
}
