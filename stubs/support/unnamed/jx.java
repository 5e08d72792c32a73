// Stands in for the support library's GestureDetectorCompat (android.support.v4.view.GestureDetectorCompat, final) under its shrunk name.
package unnamed;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class jx {

    private final GestureDetectorCompat detector;

    public jx(final Context context, final GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetectorCompat(context, listener);
    }

    public boolean onTouchEvent(final MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
