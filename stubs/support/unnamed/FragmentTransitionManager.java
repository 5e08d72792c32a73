// Stands in for the support library's FragmentManagerImpl (android.support.v4.app, package-private) under the readable
// name FragmentTransitionManager, for what the first commit's fragment animation listeners call: a = moveToState
// (package-private, reached by reflection on the fragment's own manager) and BaseAnimationListener =
// AnimationListenerWrapper (hands each event on to the wrapped listener).
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.animation.Animation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class FragmentTransitionManager {

    /** moveToState: brings the fragment to newState in the fragment manager that holds it. */
    void a(final Fragment fragment, final int newState, final int transit, final int transitionStyle, final boolean keepActive) {
        final FragmentManager manager = fragment.getFragmentManager();
        if (manager == null) {
            return;
        }
        try {
            final Method moveToState = manager.getClass().getDeclaredMethod("moveToState",
                    Fragment.class, int.class, int.class, int.class, boolean.class);
            moveToState.setAccessible(true);
            moveToState.invoke(manager, fragment, newState, transit, transitionStyle, keepActive);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    static class BaseAnimationListener implements Animation.AnimationListener {
        private final Animation.AnimationListener wrapped;

        /** The byte only tells this constructor apart, as in the library. */
        BaseAnimationListener(final Animation.AnimationListener wrapped, final byte unused) {
            this.wrapped = wrapped;
        }

        @Override
        public void onAnimationStart(final Animation animation) {
            if (wrapped != null) {
                wrapped.onAnimationStart(animation);
            }
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            if (wrapped != null) {
                wrapped.onAnimationEnd(animation);
            }
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
            if (wrapped != null) {
                wrapped.onAnimationRepeat(animation);
            }
        }
    }
}
