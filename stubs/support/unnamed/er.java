// Stands in for the support library's Transition (android.support.transition.Transition) under its shrunk name: a
// thin holder of a real Transition that hands each call on to it. The calls that the library keeps package-private
// (captureValues, clearValues, playTransition) are reached by reflection.
package unnamed;

import android.support.transition.Transition;
import android.support.transition.TransitionListenerAdapter;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class er {
    final Transition transition;

    public er(final Transition transition) {
        this.transition = transition;
    }

    /** clone: a copy holding a clone of the transition. */
    public er cq() {
        return new er(transition.clone());
    }

    /** addListener: the listener hears this holder's transition end. */
    public er a(final es listener) {
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(final Transition ended) {
                listener.a(er.this);
            }
        });
        return this;
    }

    /** pause */
    public void z(final ViewGroup sceneRoot) {
        transition.pause(sceneRoot);
    }

    /** resume */
    public void A(final ViewGroup sceneRoot) {
        transition.resume(sceneRoot);
    }

    /** captureValues: the start (true) or end (false) values of the views under the root. */
    public void b(final ViewGroup sceneRoot, final boolean start) {
        call("captureValues", new Class<?>[] {ViewGroup.class, boolean.class}, sceneRoot, start);
    }

    /** clearValues */
    public void l(final boolean start) {
        call("clearValues", new Class<?>[] {boolean.class}, start);
    }

    /** playTransition: creates the animators from the captured values and runs them. */
    public void a(final ViewGroup sceneRoot) {
        call("playTransition", new Class<?>[] {ViewGroup.class}, sceneRoot);
    }

    private void call(final String name, final Class<?>[] types, final Object... args) {
        try {
            final Method method = Transition.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(transition, args);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
