/*
 * Subscriptions screen with two tabs, a friends list and a groups list, each given a
 * SubscriptionsState built from this screen's boomSubscriptions flag. The toolbar title depends on
 * that flag and on the account network. In boomSubscriptions mode on VK only, a menu is added
 * whose sort-by-diff item opens another TabbedFragment with the flag off.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.uma.plus.activities.MainActivity;

public class TabbedFragment extends StatefulScreen<SubscriptionsItem> {
    public TabbedFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);
        ViewPager pager = (ViewPager) ViewUtils2.findView(R.layout.view_pager, getContainer());
        // With two tabs, a limit of 2 keeps both pages alive.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new SettingsPagerAdapter(activity, appState,
                new SettingsPagerAdapter.TabDescriptor(SubscriptionsListFragment.class,
                        new SubscriptionsState(getState().boomSubscriptions), R.string.friends),
                new SettingsPagerAdapter.TabDescriptor(SubscriptionGroupsFragment.class,
                        new SubscriptionsState(getState().boomSubscriptions),
                        activity.userInfo.userType.groupsTitle)
        ));
        // tabLayout can be null, and then the pager runs without a tab strip.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(pager);
        }
    }

    @Override
    protected final void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);

        // VK accounts get the follows title and other networks the generic network title.
        // boomSubscriptions mode overrides both.
        int titleId = activity.userInfo.userType == SocialAccount.Network2.VK ?
                R.string.follows : R.string.network_title;

        toolbar.setTitle(getString(getState().boomSubscriptions ? R.string.adding : titleId));

        if (getState().boomSubscriptions && activity.userInfo.userType == SocialAccount.Network2.VK) {
            toolbar.inflateMenu(activity.userInfo.userType == SocialAccount.Network2.VK ? R.menu.menu_subscriptions_clicks :
                    R.menu.menu_subscriptions_manual);
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_sort_by_diff) {
                    // Opens this screen type again with the flag false. The click counts as
                    // handled.
                    getPresenter().open(TabbedFragment.class, new SubscriptionsItem(false));
                    return true;
                }
                // Any other item is left to default handling.
                return false;
            });
        }
    }

    @Override
    protected final boolean hasTabs() {
        return true;
    }

}
