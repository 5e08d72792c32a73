/*
 * Static entry points for view transition helpers. A version-specific ViewHelper, chosen once by
 * SDK level in the static initializer, carries out most calls, and two Property objects expose
 * transition alpha and clip bounds to animators. setTransitionVisibility works directly instead,
 * writing the view's private mViewFlags field through reflection.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Property;
import android.support.v4.view.ViewCompat;
import android.view.View;

import java.lang.reflect.Field;

final class ViewUtils {
    /**
     * Set once at class load: one helper each for API 22 and up, 21, 19 and 18, and the base
     * helper below 18. No later code changes it.
     */
    private static ViewHelper impl;

    static final Property<View, Float> TRANSLATION_ALPHA;
    static final Property<View, Rect> CLIP_BOUNDS;

    static {
        if (Build.VERSION.SDK_INT >= 22) {
            impl = new ViewHelperApi22();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new ViewHelperApi21();
        } else if (Build.VERSION.SDK_INT >= 19) {
            impl = new ViewHelperApi19();
        } else if (Build.VERSION.SDK_INT >= 18) {
            impl = new ViewHelperApi18();
        } else {
            impl = new ViewHelperBase();
        }

        // Reads and writes go through getTransitionAlpha and setTransitionAlpha, so animations use
        // the same version-specific helper.
        TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override
            public Object get(Object object) {
                return getTransitionAlpha((View) object);
            }

            @Override
            public void set(Object object, Object value) {
                setTransitionAlpha((View) object, (Float) value);
            }
        };
        // Delegates to ViewCompat instead of the helper.
        CLIP_BOUNDS = new Property(Rect.class, "clipBounds") {
            @Override
            public Object get(Object object) {
                return ViewCompat.getClipBounds((View) object);
            }

            @Override
            public void set(Object object, Object value) {
                ViewCompat.setClipBounds((View) object, (Rect) value);
            }
        };
    }

    /**
     * Looked up at most once. It stays null if the field is missing, which makes
     * setTransitionVisibility do nothing.
     */
    private static Field viewFlagsField;
    /**
     * Set after the first lookup whether or not it succeeded, so a missing field is not searched
     * for again.
     */
    private static boolean viewFlagsFetched;

    static DrawableHolder getOverlay(View view) {
        return impl.getOverlay(view);
    }

    static WindowId2 getWindowId(View view) {
        return impl.getWindowId(view);
    }

    static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    static void saveNonTransitionAlpha(View view) {
        impl.saveNonTransitionAlpha(view);
    }

    static void restoreNonTransitionAlpha(View view) {
        impl.clearNonTransitionAlpha(view);
    }

    static void setTransitionVisibility(View view, int visibility) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtils", "fetchViewFlagsField: ");
            }

            viewFlagsFetched = true;
        }

        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                // replace the visibility bits of the view flags
                viewFlagsField.setInt(view, viewFlags & -13 | visibility);
            } catch (IllegalAccessException e) {
                // the flags stay unchanged
            }
        }

    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
