/*
 * Resolves and applies view gravity through the platform Gravity class, choosing the call by API
 * level: on 17 and up the layout direction is passed along, and below 17 it is ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        } else {
            // Below API 17 no direction-aware resolution is called; the gravity is returned with
            // one bit cleared and the rest unchanged.
            return gravity & ~0x00800000;
        }
    }

    public static void apply(int gravity, int w, int h, Rect container, Rect outRect,
            int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }
}
