/*
 * Fills the SearchListFragment hooks for the users tab with fixed string resources and the user
 * content type. ShareToMessageScreen extends it, so the same request and texts serve picking a
 * share recipient.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.views.LoadingContentView;

/**
 * The friends tab of the subscriptions screen: the app's own subscriptions in boom mode, else the
 * network's friends.
 */
public class SubscriptionsListFragment extends SearchListFragment {

    public SubscriptionsListFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);
    }

    @Override
    protected void showEmpty(LoadingContentView contentView) {
        contentView.showMessage(R.string.friends_empty_hint);
    }

    @Override
    protected CharSequence getSearchHint() {
        return getString(R.string.friends_filter_hint);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.subscribes_from_friends_header);
    }

    @Override
    protected ContentType createListSource() {
        return ContentType.USERS;
    }

    @Override
    protected SubscriptionsGetParams.SubscriptionType getRequestType() {
        // A true boomSubscriptions flag in the state asks for BOOM_USERS, and any other case asks
        // for VK_USERS.
        return getState().boomSubscriptions
                ? SubscriptionsGetParams.SubscriptionType.BOOM_USERS
                : SubscriptionsGetParams.SubscriptionType.VK_USERS;
    }
}
