/*
 * Runnable that widens the touch area of a header's action view, or removes the delegate when that
 * view is not visible.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.ui.redesign.HeaderBlockView;

public final class TouchDelegateUpdater implements Runnable {

    private final HeaderBlockView headerView;

    public TouchDelegateUpdater(final HeaderBlockView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void run() {
        if (headerView.actionView.getVisibility() != View.VISIBLE) {
            headerView.setTouchDelegate(null);
        } else {
            final Rect rect = new Rect();
            // The layout params must be MarginLayoutParams. The right margin is used as the extra
            // width added on both sides.
            int touchMargin = ((ViewGroup.MarginLayoutParams) headerView.actionView.getLayoutParams()).rightMargin;
            headerView.actionView.getHitRect(rect);

            // The target spans the header's full height. For example, a hit rect from x 200 to 248
            // with margin 16 becomes 184 to 264.
            rect.top = 0;
            rect.bottom = headerView.getHeight();
            rect.right += touchMargin;
            rect.left -= touchMargin;
            headerView.setTouchDelegate(new TouchDelegate(rect, headerView.actionView));
        }
    }
}
