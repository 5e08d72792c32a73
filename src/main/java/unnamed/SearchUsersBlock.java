/*
 * Search preview block for users. Each row shows the user's avatar, name and verified badge. Which
 * click targets the row offers depends on the signed-in account, as checked in bindItem.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.ProfileBlockView;

public final class SearchUsersBlock extends SearchPreviewBlock<User>
{
    final ActivityHolder<MainActivity>                              activityRef;
    final MainActivity                                              activity;
    /**
     * Called through c with the row view, the row's position, the list and this block when a
     * follow button is tapped.
     */
    final lyt<View, Integer,
            ItemList<User>, SearchUsersBlock> clickHandler;

    public SearchUsersBlock(MainActivity context,
                            SearchScreen searchScreen,
                            ActivityHolder<MainActivity> activityRef,
                            SearchType searchType,
                            int header,
                            lyt<View, Integer,
                                    ItemList<User>, SearchUsersBlock> clickHandler)
    {
        super(context, searchScreen, searchType, header);
        this.activity = context;
        this.activityRef = activityRef;
        this.clickHandler = clickHandler;
    }

    @Override
    protected final View createItemView()
    {
        return ViewUtils2.inflate(R.layout.send_album_people, itemsContainer);
    }

    @Override
    protected final void bindItem(View itemView, int position, ItemList<User> items)
    {
        final ProfileBlockView profileView = (ProfileBlockView) itemView.findViewById(R.id.search_profile_block);
        final User user = items.items.get(position);

        profileView.setAvatar(user.avatarSmallUrl);
        profileView.setName(user.name);
        profileView.setVerified(user.isVerified());

        // There are three cases. If the signed-in account's userType is Network2.OK, no follow
        // button is shown and the row opens that user's profile. If the row is the signed-in user,
        // no follow button is shown and the row opens the own profile. Otherwise the follow state
        // is shown, its button goes to clickHandler, and the row opens the profile. The network
        // check comes first, so under OK even the user's own row goes to ProfileFragment.
        if (activity.userInfo.userType == SocialAccount.Network2.OK)
        {
            profileView.setFollowed(null, null);
            ViewUtils2.setOnClick(itemView, new UserProfileClickListener(this, user));
        }
        else if (ObjectUtils.equals(user.id, activity.userInfo.userId))
        {
            profileView.setFollowed(null, null);
            ViewUtils2.setOnClick(itemView, new SelfProfileClickListener(this));
        }
        else
        {
            profileView.setFollowed(user.followed, new FollowButtonClickListener(this, itemView, position, items));
            ViewUtils2.setOnClick(itemView, new UserFollowClickListener(this, user));
        }
    }

    /**
     * Public entry to the protected bindItem, so one row can be bound again from outside the block
     * with the same position and list.
     */
    public final void rebind(View itemView, int position, ItemList<User> items)
    {
        bindItem(itemView,position,items);
    }
}
