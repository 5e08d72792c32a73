/*
 * Applies system window insets to the main pager screen. The pager gets the bottom inset as bottom
 * padding, and the player container gets the top inset as top padding.
 */
package unnamed;

import android.view.View;

final class WindowInsetsListener implements kh {
    private final MainPagerFragment pagerHolder;
    private final View paddedView;

    @Override public final kt a(View view, kt insets) {
        MainPagerFragment target = pagerHolder;
        View padded = paddedView;
        // setPadding sets all four sides, so any other padding on these views is replaced with 0.
        target.pager.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        padded.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    WindowInsetsListener(MainPagerFragment pagerHolder, View paddedView) {
        this.pagerHolder = pagerHolder;
        this.paddedView = paddedView;
    }
}
