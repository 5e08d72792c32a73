/*
 * Adapts a View's ViewOverlay to DrawableHolder, forwarding add and remove to the overlay fetched
 * once in the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

final class fg implements DrawableHolder {
    private final ViewOverlay yH;

    fg(View view) {
        yH = view.getOverlay();
    }

    @Override
    public final void add(Drawable drawable) {
        yH.add(drawable);
    }

    @Override
    public final void remove(Drawable drawable) {
        yH.remove(drawable);
    }
}
