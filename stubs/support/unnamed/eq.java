// Stands in for the support library's Scene (android.support.transition.Scene) under its shrunk name: v =
// getCurrentScene (package-private, reached by reflection), xm = the scene root, xn = the exit action (private field).
// One holder per Scene, so two lookups of the same scene give the same holder.
package unnamed;

import android.support.transition.Scene;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class eq {
    private static final Map<Scene, eq> HOLDERS = new WeakHashMap<>();

    final ViewGroup xm;
    Runnable xn;

    private eq(final Scene scene) {
        xm = scene.getSceneRoot();
    }

    /** getCurrentScene: the scene last entered on this view (a scene root), or null. */
    static eq v(final View view) {
        try {
            final Method getCurrentScene = Scene.class.getDeclaredMethod("getCurrentScene", View.class);
            getCurrentScene.setAccessible(true);
            final Scene scene = (Scene) getCurrentScene.invoke(null, view);
            if (scene == null) {
                return null;
            }
            final Field exitAction = Scene.class.getDeclaredField("mExitAction");
            exitAction.setAccessible(true);
            final eq holder;
            synchronized (HOLDERS) {
                holder = HOLDERS.computeIfAbsent(scene, eq::new);
            }
            holder.xn = (Runnable) exitAction.get(scene);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
