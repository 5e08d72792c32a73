// Stands in for the support library's ContextCompat (android.support.v4.content.ContextCompat) under its shrunk name.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.io.File;

public final class hd {

    private hd() {
    }

    /** getDrawable */
    public static Drawable a(final Context context, final int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** getColor */
    public static int c(final Context context, final int id) {
        return ContextCompat.getColor(context, id);
    }

    /** getExternalFilesDirs(context, null): the app's own directory on each external volume. */
    public static File[] q(final Context context) {
        return ContextCompat.getExternalFilesDirs(context, null);
    }
}
