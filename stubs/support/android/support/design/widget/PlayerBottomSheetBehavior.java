// Stands in for the app's player sheet behaviour: a BottomSheetBehavior kept in the support package to reach its package-private state.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;

public class PlayerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /** The sheet's state, as of the last layout or setState. */
    public int ms = STATE_COLLAPSED;

    /** The sheet view, once laid out. */
    public WeakReference<V> my;

    /** The scrolling child the sheet's nested scrolls follow; set by the pages. */
    public WeakReference<View> mz;

    public PlayerBottomSheetBehavior() {
    }

    public PlayerBottomSheetBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        final boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        my = viewRef;
        useScrollingChild();
        ms = state;
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final V child, final View directTargetChild,
                                       final View target, final int axes, final int type) {
        useScrollingChild();
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    void setStateInternal(final int state) {
        super.setStateInternal(state);
        ms = state;
    }

    private void useScrollingChild() {
        if (mz != null) {
            nestedScrollingChildRef = mz;
        }
    }

    /** findScrollingChild */
    public View i(final View view) {
        return findScrollingChild(view);
    }

    /** Lays the sheet out again, so its offsets follow a changed parent. */
    public void r(final View sheet) {
        sheet.requestLayout();
    }
}
