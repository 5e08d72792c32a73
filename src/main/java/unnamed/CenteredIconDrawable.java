/*
 * Draws a theme-dependent background stretched over the full bounds, with an icon centered on it
 * at its own intrinsic size. The constructor picks the dark or light pair of drawables once.
 * onBoundsChange, reached through setBounds, is what sizes both layers, so the drawable needs
 * bounds before draw shows anything. Alpha and color filter are passed on to both layers.
 */
package unnamed;

import android.support.v7.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

public final class CenteredIconDrawable extends Drawable {

    private final Drawable background;
    private final Drawable centerIcon;
    private final Rect tempBounds = new Rect();

    public CenteredIconDrawable(Context context) {
        boolean dark;
        // If the theme check throws, the light pair is used.
        try {
            dark = ThemeUtils.isDarkTheme(context);
        } catch (Exception ex) {
            dark = false;
        }
        int background = dark? R.drawable.centered_icon_background_dark : R.drawable.centered_icon_background_light;
        this.background = AppCompatResources.getDrawable(context, background);
        int centerIcon = dark? R.drawable.centered_icon_dark : R.drawable.centered_icon_light;
        this.centerIcon = AppCompatResources.getDrawable(context, centerIcon);
    }


    @Override
    public void draw(Canvas canvas) {
        background.draw(canvas);
        centerIcon.draw(canvas);
    }


    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        background.setBounds(bounds);
        // Places the icon at its intrinsic size in the middle of bounds: a 48x48 icon in
        // 0,0-200,100 gets 76,26-124,74. tempBounds is reused so no Rect is allocated on each
        // bounds change.
        Gravity.apply(Gravity.CENTER,
                centerIcon.getIntrinsicWidth(), centerIcon.getIntrinsicHeight(),
                bounds, tempBounds);
        centerIcon.setBounds(tempBounds);
    }


    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        centerIcon.setAlpha(alpha);
    }


    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
        centerIcon.setColorFilter(colorFilter);
    }


    @Override
    public int getOpacity() {
        // Always reports translucent, without asking the two layers for their own opacity.
        return PixelFormat.TRANSLUCENT;
    }

}
