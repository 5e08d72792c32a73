// Stands in for the support library's ViewOverlayApi14 (android.support.transition, package-private) under its shrunk
// name: the drawables and views drawn over a host view group. Here yB is the platform's overlay of the host
// (ViewGroup.getOverlay, API 18), which draws them over the host without taking part in its layout.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class ff implements DrawableHolder {
    final ViewGroupOverlay yB;

    ff(Context context, ViewGroup hostView, View requestingView) {
        yB = hostView.getOverlay();
    }

    /**
     * The overlay of the view's window content (the ancestor with id android.R.id.content), or null when the view
     * is not inside one.
     */
    static ff createFrom(View view) {
        View parent = view;
        while (parent != null) {
            if (parent.getId() == android.R.id.content && parent instanceof ViewGroup) {
                return new ff(parent.getContext(), (ViewGroup) parent, view);
            }
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return null;
    }

    @Override
    public void add(Drawable drawable) {
        yB.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        yB.remove(drawable);
    }
}
