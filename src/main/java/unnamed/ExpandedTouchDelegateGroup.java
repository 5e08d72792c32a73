/*
 * Lets one parent view carry up to two touch delegates. Each event is offered to the slots in
 * order, and the first delegate that handles it ends the search.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

public final class ExpandedTouchDelegateGroup
extends TouchDelegate {
    private static final Rect EMPTY_RECT = new Rect();
    /**
     * Callers fill these two slots directly; empty slots are skipped.
     */
    public final TouchDelegate[] delegates = new TouchDelegate[2];

    public ExpandedTouchDelegateGroup(View view) {
        // The base class's rectangle is not used, because the override below never calls super.
        super(EMPTY_RECT, view);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        TouchDelegate[] touchDelegates = this.delegates;
        int count = touchDelegates.length;
        int index = 0;
        while (index < count) {
            TouchDelegate touchDelegate = touchDelegates[index];
            if (touchDelegate != null && touchDelegate.onTouchEvent(motionEvent)) {
                return true;
            }
            ++index;
        }
        return false;
    }
}
