/*
 * Fills the SearchListFragment hooks for the groups tab with the group content type and a group
 * request type picked by the state's boomSubscriptions flag. Its empty and search texts come from
 * the signed-in user's type, not from fixed resources.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

/**
 * The groups tab of the subscriptions screen; its texts follow the signed-in network.
 */
public class SubscriptionGroupsFragment extends SearchListFragment {

    public SubscriptionGroupsFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);
    }

    @Override
    protected void showEmpty(LoadingContentView contentView) {
        // The text differs per user type, unlike the friends tab's fixed hint.
        contentView.showMessage(activity.userInfo.userType.groupsEmptyHint);
    }

    @Override
    protected CharSequence getSearchHint() {
        return getString(activity.userInfo.userType.groupsFilterHint);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.subscribes_from_groups_header);
    }

    @Override
    protected ContentType createListSource() {
        return ContentType.GROUPS;
    }

    @Override
    protected SubscriptionsGetParams.SubscriptionType getRequestType() {
        // In boom mode the app's own group subscriptions are requested, otherwise the VK groups.
        return getState().boomSubscriptions
                ? SubscriptionsGetParams.SubscriptionType.BOOM_GROUPS
                : SubscriptionsGetParams.SubscriptionType.VK_GROUPS;
    }
}
