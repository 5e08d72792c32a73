/*
 * Handles a navigation-bar tap given as a tab index: it logs a NavBarClickEvent for the matching
 * tab, then passes the raw index to the activity's selectedTab.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class TabSelectionAction implements lyq {

    private final MainActivity activity;

    public TabSelectionAction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bK(final Object o) {
        final Integer integer = (Integer) o;
        final NavBarTab tab;
        switch (integer) {
            case 0:
                tab = NavBarTab.Main;
                break;
            case 1:
                tab = NavBarTab.Feed;
                break;
            case 2:
                tab = NavBarTab.Search;
                break;
            // Any index other than 0 to 2, such as 3 or -1, is logged as Music.
            default:
                tab = NavBarTab.Music;
                break;
        }
        Analytics.getInstance().trackEvent(new NavBarClickEvent(tab));
        activity.selectedTab.cP(integer);
    }

}
