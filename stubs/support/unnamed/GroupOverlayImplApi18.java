// Stands in for the support library's ViewGroupUtilsApi18 (android.support.transition, package-private) under the
// readable name GroupOverlayImplApi18: a view group's overlay (the first commit's ViewGroupOverlayWrapper) and
// layout suppression through ViewGroup's suppressLayout (hidden before API 29, so looked up once by reflection).
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class GroupOverlayImplApi18 implements ViewHolderFactory {
    private static Method suppressLayoutMethod;
    private static boolean suppressLayoutMethodFetched;

    @Override
    public OverlayHost createViewHolder(ViewGroup viewGroup) {
        return new ViewGroupOverlayWrapper(viewGroup);
    }

    @Override
    public void setVisible(ViewGroup viewGroup, boolean suppress) {
        if (!suppressLayoutMethodFetched) {
            try {
                suppressLayoutMethod = ViewGroup.class.getDeclaredMethod("suppressLayout", boolean.class);
                suppressLayoutMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi18", "Failed to retrieve suppressLayout method", e);
            }
            suppressLayoutMethodFetched = true;
        }
        if (suppressLayoutMethod != null) {
            try {
                suppressLayoutMethod.invoke(viewGroup, suppress);
            } catch (IllegalAccessException e) {
                Log.i("ViewUtilsApi18", "Failed to invoke suppressLayout method", e);
            } catch (InvocationTargetException e) {
                Log.i("ViewUtilsApi18", "Error invoking suppressLayout method", e);
            }
        }
    }
}
