package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch without acting on it, so the view's own touch handling never runs.
 */
public final class NoOpTouchListener
implements View.OnTouchListener {

    @SuppressLint(value={"ClickableViewAccessibility"})
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
