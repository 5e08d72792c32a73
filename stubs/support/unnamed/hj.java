// Stands in for the support library's ResourcesCompat (android.support.v4.content.res.ResourcesCompat) under its shrunk name.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

public final class hj {

    private hj() {
    }

    /** getFont */
    public static Typeface d(final Context context, final int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
