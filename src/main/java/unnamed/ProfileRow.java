/*
 * Row that renders ProfileItem entries in a ProfileBlockView, covering avatar, name, verified mark
 * and follow state. On each bind it attaches fresh click listeners that capture the current holder
 * and item. clickAction and longClickAction are held on the row so that those listeners can reach
 * them through the holder's reference to the outer row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.R;
import com.uma.plus.ui.redesign.ProfileBlockView;

public final class ProfileRow implements RowRegistry.Row {

    /**
     * Callbacks for taps on a profile; they are set on the row from outside this class.
     */
    Consumer<ProfileItem> clickAction;
    Consumer<ProfileItem> longClickAction;

    @Override
    public boolean matches(StableIdentity item) {
        return item instanceof ProfileItem;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Inflated against the parent for its layout params and not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_profile, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, PositionedItem<StableIdentity> item) {
        try {
            ProfileViewHolder vh = (ProfileViewHolder) holder;
            ProfileItem profileItem = (ProfileItem) item.item;
            User profile = profileItem.profile;
            // A recycled holder gets every visible field rewritten here, so no data from a
            // previous profile remains.
            vh.profileBlock.setAvatar(profile.avatarSmallUrl);
            vh.profileBlock.setName(profile.name);
            vh.profileBlock.setVerified(profile.isVerified());

            // When the item is read-only or hides actions, a null state and a null listener are
            // passed, which removes the follow control from use; otherwise the current followed
            // flag and a listener are set.
            if (profileItem.readOnly || profileItem.hideActions) {
                vh.profileBlock.setFollowed(null, null);
            } else {
                // A new listener is created on each bind so it refers to this item and holder, not
                // to the one the recycled view showed earlier.
                FollowClickListener followClickListener = new FollowClickListener(vh, profile, profileItem);
                vh.profileBlock.setFollowed(profile.followed, followClickListener);
            }

            // setOnClickListener replaces the listener from the previous bind, so taps always act
            // on the item bound last.
            ActionClickListener actionClickListener = new ActionClickListener(vh, profileItem);
            vh.profileBlock.setOnClickListener(actionClickListener);
        } catch (ClassCastException t) {
            // A type mismatch is logged and the view keeps its previous contents.
            Logger.error(t);
        }
    }

    @Override
    public int getViewType() {
        // The layout id is the view type, unique among the rows shown here.
        return R.layout.li_profile;
    }

    public final class ProfileViewHolder extends RowViewHolder<ProfileItem> {
        final ProfileBlockView profileBlock;
        // lets the row's listeners reach the outer row
        final ProfileRow profileRow = ProfileRow.this;

        public ProfileViewHolder(View view) {
            super(view);
            // R.id.userView in li_profile must be a ProfileBlockView; the generic findViewById
            // casts it.
            profileBlock = view.findViewById(R.id.userView);
        }
    }
}
