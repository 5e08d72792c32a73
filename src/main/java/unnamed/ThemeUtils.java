/*
 * Resolves theme attributes and the dark-theme flag from a context, unwrapping ContextWrapper
 * layers to reach the activity. The resolvers first check for an activity-backed context, but that
 * check only logs an error, and resolution goes on with the given context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemeUtils {
    public static int resolveAttrStrict(Context context, int attr) {
        requireActivityContext(context);
        TypedValue typedValue = new TypedValue();
        // resolveRefs is false, so the raw entry is kept: a reference yields its resource id in
        // data, and any other type throws. Example: an attribute pointing at a drawable returns
        // that drawable's id.
        context.getTheme().resolveAttribute(attr, typedValue, false);
        if (typedValue.type != TypedValue.TYPE_REFERENCE) {
            throw new IllegalArgumentException("attr is not a reference!");
        }
        return typedValue.data;
    }

    public static int resolveAttrLoose(Context context, int attr) {
        requireActivityContext(context);
        TypedValue typedValue = new TypedValue();
        // References are followed and the final data is returned whatever its type; a missing
        // attribute leaves the fresh TypedValue's data at 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static int resolveAttrReference(Context context, int attr) {
        return resolveAttrStrict(context, attr);
    }

    public static Drawable resolveAttrDrawable(Context context, int attr) {
        return hd.a(context, resolveAttrStrict(context, attr));
    }

    public static int getThemeColor(Context context) {
        return resolveAttrLoose(context, R.themeattr.themeColor);
    }

    public static boolean isDarkTheme(Context context) {
        // This check comes before the loop because the loop looks only at base contexts. The walk
        // stops when a base context is not a ContextWrapper, null included, and the result is then
        // false.
        if (context instanceof LifecycleBaseActivity) {
            return ((LifecycleBaseActivity) context).isDarkTheme;
        }

        while (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
            if (context instanceof LifecycleBaseActivity) {
                return ((LifecycleBaseActivity) context).isDarkTheme;
            }
        }

        Logger.error("Provided context is not an ThemeBoomActivity based context!");
        return false;
    }

    private static void requireActivityContext(final Context context) {
        if (context instanceof Activity) {
            return;
        }

        Context ctx = context;

        while (ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
            if (ctx instanceof Activity) {
                return;
            }
        }

        Logger.error("Provided context is not an activity based context!");
    }
}
