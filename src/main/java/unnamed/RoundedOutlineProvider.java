/*
 * Gives a SimpleDraweeView an outline that matches its Fresco rounding: a rounded rectangle when
 * rounding params exist, otherwise the view's plain bounds.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        // Any view that is not a SimpleDraweeView throws ClassCastException here.
        final SimpleDraweeView draweeView = (SimpleDraweeView) view;
        final GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        final RoundingParams params = hierarchy.getRoundingParams();
        if (params != null) {
            // Only the first entry of the radii array is used, so all four corners take the
            // top-left x radius.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), params.getCornersRadii()[0]);
        } else {
            ViewOutlineProvider.BOUNDS.getOutline(view, outline);
        }
    }
}
