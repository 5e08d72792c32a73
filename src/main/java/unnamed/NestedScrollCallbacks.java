/*
 * Adds five callbacks to NestedScrollingParent: pre-scroll, start, stop and accepted-scroll
 * variants that take int arguments, and onNestedRangeChanged, which takes two ints.
 */
package unnamed;

import android.view.View;
import android.support.v4.view.NestedScrollingParent;

public interface NestedScrollCallbacks extends NestedScrollingParent {

    void onNestedPreScroll(final View p0, final int p1, final int p2, final int[] p3, final int p4);

    boolean onStartNestedScroll(final View p0, final int p1, final int p2);

    void onNestedRangeChanged(final int p0, final int p1);

    void onStopNestedScroll(final View p0, final int p1);

    void onNestedScrollAccepted(final View p0, final int p1);

}
