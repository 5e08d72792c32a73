// Stands in for the support library's DrawableCompat (android.support.v4.graphics.drawable.DrawableCompat) under its shrunk name.
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public final class hu {

    private hu() {
    }

    /** setTint */
    public static void a(final Drawable drawable, final int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    /** wrap */
    public static Drawable e(final Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
