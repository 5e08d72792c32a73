/*
 * Forwards touches from a parent's hit rectangle to one delegate view. A gesture counts only if
 * its down event lands inside the rectangle. Later moves and ups are sent on while they stay
 * within the rectangle grown by the system touch slop. Each forwarded event is moved into the
 * delegate's own coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate
extends TouchDelegate {
    private final Rect bounds;
    private final View delegateView;
    /**
     * Set on down and cleared on cancel; decides whether the rest of the gesture is forwarded.
     */
    private boolean pressedInside;
    private final Rect slopBounds;

    public ExpandedTouchDelegate(Rect rect, View view) {
        super(rect, view);
        this.bounds = rect;
        // The slop is scaled to the screen density, so the tolerance is the same physical distance
        // on every device.
        int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.slopBounds = new Rect(rect);
        Rect slopRect = this.slopBounds;
        // Grow the bounds by the touch slop on every side.
        touchSlop = -touchSlop;
        slopRect.inset(touchSlop, touchSlop);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean sendToDelegate;
        int x = (int)motionEvent.getX();
        int y = (int)motionEvent.getY();
        int action = motionEvent.getAction();
        boolean insideSlop = true;
        boolean handled = false;
        // Action values follow MotionEvent: 0 is down, 1 is up, 2 is move and 3 is cancel.
        switch (action) {
            // A down outside the bounds falls through to default, so nothing is sent.
            case 0: {
                this.pressedInside = this.bounds.contains(x, y);
                if (this.pressedInside) {
                    sendToDelegate = true;
                    break;
                }
            }
            default: {
                sendToDelegate = false;
                break;
            }
            case 1: 
            case 2: {
                sendToDelegate = this.pressedInside;
                // A move or up outside the slop rectangle is not dispatched. The gesture stays
                // armed, so later events that come back inside are still forwarded.
                if (sendToDelegate && !this.slopBounds.contains(x, y)) {
                    insideSlop = false;
                }
                break;
            }
            case 3: {
                // Cancel is forwarded if the gesture was armed, and then the gesture is disarmed.
                sendToDelegate = this.pressedInside;
                this.pressedInside = false;
                break;
            }
        }
        if (sendToDelegate) {
            View view = this.delegateView;
            if (insideSlop) {
                // Move the event into the delegate's coordinates, vertically centred.
                MotionEvent event = MotionEvent.obtain(motionEvent);
                // x is shifted by the delegate's left edge, and y is fixed at half the delegate's
                // height so that any touch height inside the bounds hits it. Example: a delegate
                // with left 100 and height 40 receives a touch at x 130 as (30, 20).
                event.setLocation(motionEvent.getX() - view.getLeft(), view.getHeight() / 2);
                handled = view.dispatchTouchEvent(event);
                event.recycle();
            }
        }
        // Returns false whenever nothing was dispatched, so the parent goes on to handle the event
        // itself.
        return handled;
    }
}
