/*
 * One shared, stateless touch listener for every band seek bar, passing each touch to the
 * fragment's parent-intercept helper.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class ParentInterceptTouchListener implements View.OnTouchListener {
    static final View.OnTouchListener INSTANCE = new ParentInterceptTouchListener();

    private ParentInterceptTouchListener() {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return EqualizerFragment.disallowParentIntercept(v);
    }
}
