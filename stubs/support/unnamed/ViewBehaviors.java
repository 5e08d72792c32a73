// Stands in for reading a view's CoordinatorLayout behaviour (android.support.design.widget.CoordinatorLayout.LayoutParams.getBehavior).
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

public final class ViewBehaviors {

    private ViewBehaviors() {
    }

    /** The behaviour of a CoordinatorLayout child; an error for any other view. */
    public static CoordinatorLayout.Behavior getBehavior(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        return ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }
}
