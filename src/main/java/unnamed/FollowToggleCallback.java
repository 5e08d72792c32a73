/*
 * Runs after a follow change: it flips the artist's followed flag, replaces that artist's row in
 * the groups list and redraws the row.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class FollowToggleCallback implements lyp {
    private final GroupsFragment owner;
    private final ProfileItem item;
    private final User artist;

    @Override
    public final void WC() {
        // The position is found before the flag changes and the row is replaced, because the
        // lookup uses the old item.
        int position = owner.items.indexOf(item);
        artist.followed = !artist.followed;
        // The new row also records whether the artist is the current user and whether the
        // account's user type matches one given network.
        owner.items.set(position, new ProfileItem(artist, ObjectUtils.equals(artist.id, owner.context.userInfo.userId), owner.context.userInfo.userType == SocialAccount.Network2.OK));
        owner.adapter.notifyItemChanged(position);
    }

    FollowToggleCallback(GroupsFragment owner, ProfileItem item, User artist) {
        this.owner = owner;
        this.item = item;
        this.artist = artist;
    }
}
