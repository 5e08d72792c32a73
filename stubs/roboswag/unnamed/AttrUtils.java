// Stand-in for the library's theme attribute helper.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class AttrUtils {

    private AttrUtils() {
    }

    /**
     * The color or value the theme gives the attribute, or null when the theme does not set it.
     */
    public static Integer resolveAttrLoose(final Context context, final int attr) {
        final TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0 && value.type < TypedValue.TYPE_FIRST_COLOR_INT) {
            return context.getResources().getColor(value.resourceId);
        }
        return value.data;
    }
}
