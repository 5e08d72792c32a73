/*
 * Builds a rounded gradient background that reacts to presses. On Lollipop and later it uses a
 * RippleDrawable; on older releases it uses a state list with a pressed overlay. Both paths share
 * one GradientDrawable whose corner radius comes from the spacing_half dimension.
 */
package unnamed;

import android.support.v7.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import com.uma.plus.R;

import java.util.Arrays;

public final class BackgroundDrawables {
    /**
     * Функция создает градиентный фон с реакцией на нажатие.
     */
    public static Drawable createRippleDrawable(Context context, int[] gradColors) {
        final float borderRadius = context.getResources().getDimension(R.dimen.spacing_half);

        // The gradient runs from the bottom-left corner to the top-right one.
        final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradColors);
        gradient.setCornerRadius(borderRadius);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final ShapeDrawable maskDrawable = new ShapeDrawable();
            // RoundRectShape takes eight radii, an x and a y for each of the four corners. Filling
            // all eight with borderRadius gives the mask the same corners as the gradient, which
            // keeps the ripple inside them.
            final float[] radii = new float[8];
            Arrays.fill(radii, borderRadius);
            maskDrawable.setShape(new RoundRectShape(radii, null, null));
            // The ripple uses the mask only for where it is opaque, so the exact color does not
            // matter.
            maskDrawable.getPaint().setColor(Color.WHITE);

            final ColorStateList rippleColors = AppCompatResources.getColorStateList(context, R.color.background_round_ripple);
            return new RippleDrawable(rippleColors, gradient, maskDrawable);
        } else {
            final StateListDrawable stateList = new StateListDrawable();
            final Drawable borderRipple = AppCompatResources.getDrawable(context, R.drawable.background_pressed);
            final Drawable rippleDrawable = new LayerDrawable(new Drawable[]{ gradient, borderRipple });
            stateList.addState(new int[]{ android.R.attr.state_pressed }, rippleDrawable);
            // An empty state set matches every state, and StateListDrawable uses the first match.
            // This entry must therefore come after the pressed one, or the pressed look would
            // never show.
            stateList.addState(new int[]{}, gradient);
            return stateList;
        }
    }
}
