/*
 * Adapts a ViewGroup's ViewGroupOverlay, fetched once at construction, to OverlayHost. Each method
 * passes its drawable or view straight to that overlay, which draws it above the group's children
 * without taking part in layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

final class ViewGroupOverlayWrapper implements OverlayHost {

    private final ViewGroupOverlay overlay;

    ViewGroupOverlayWrapper(ViewGroup host) {
        overlay = host.getOverlay();
    }

    @Override
    public final void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public final void remove(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public final void add(View view) {
        overlay.add(view);
    }

    @Override
    public final void remove(View view) {
        overlay.remove(view);
    }
}
