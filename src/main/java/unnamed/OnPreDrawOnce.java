/*
 * Runs an action once, at the next pre-draw pass of a view, and then unregisters itself. attach
 * registers the same listener for pre-draw and attach-state events. Reattachment refreshes the
 * stored observer because the view's ViewTreeObserver can change. Detaching from the window
 * unregisters without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class OnPreDrawOnce implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    private final View anchor;
    private ViewTreeObserver observer;
    private final Runnable action;

    private OnPreDrawOnce(View anchor, Runnable runnable) {
        this.anchor = anchor;
        observer = anchor.getViewTreeObserver();
        action = runnable;
    }

    public static OnPreDrawOnce attach(View view, Runnable runnable) {
        OnPreDrawOnce listener = new OnPreDrawOnce(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }

    @Override
    public final boolean onPreDraw() {
        detach();
        action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    private void detach() {
        // A dead observer can't remove listeners, so the view's current observer is used instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        anchor.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        detach();
    }
}
