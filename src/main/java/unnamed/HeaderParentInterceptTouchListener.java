/*
 * One shared, stateless touch listener for every header seek bar, passing each touch to the
 * fragment's parent-intercept helper.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class HeaderParentInterceptTouchListener implements View.OnTouchListener {
    static final View.OnTouchListener INSTANCE = new HeaderParentInterceptTouchListener();

    private HeaderParentInterceptTouchListener() {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return EqualizerHeaderFragment.disallowParentIntercept(v);
    }
}
