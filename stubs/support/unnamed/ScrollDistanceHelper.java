// Stands in for the support library's OrientationHelper (android.support.v7.widget.OrientationHelper) under a readable name.
package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ScrollDistanceHelper {

    private final OrientationHelper helper;

    private ScrollDistanceHelper(final OrientationHelper helper) {
        this.helper = helper;
    }

    /** A helper along the layout manager's scroll direction. */
    public static ScrollDistanceHelper create(final RecyclerView.LayoutManager layoutManager) {
        // Unlike OrientationHelper, which is given the orientation, this picks the axis from
        // canScrollVertically, so vertical wins when both scroll.
        return new ScrollDistanceHelper(layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager));
    }

    public int getDecoratedStart(final View view) {
        return helper.getDecoratedStart(view);
    }

    public int getDecoratedEnd(final View view) {
        return helper.getDecoratedEnd(view);
    }

    public int getDecoratedMeasurement(final View view) {
        return helper.getDecoratedMeasurement(view);
    }

    public int getStartAfterPadding() {
        return helper.getStartAfterPadding();
    }
}
