/*
 * On click, expands the bottom sheet and then moves the pager to page 2, the queue tab, with the
 * pager's default animation.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ShowQueueClickHandler implements lyp {
    private final MainPagerFragment pagerHolder;

    @Override public final void WC() {
        MainPagerFragment mphthis = pagerHolder;
        mphthis.activity.bottomSheetController.expandSheet();
        mphthis.pager.setCurrentItem(2);
    }

    ShowQueueClickHandler(MainPagerFragment pagerHolder) {
        this.pagerHolder = pagerHolder;
    }
}
