/*
 * Schedules a transition on a scene root to start just before that root is next drawn.
 * beginDelayedTransition accepts a root only while it isn't already pending and kl.ag holds for
 * it. It then clones the given or default transition, calls z on the root's running transitions
 * and b(root, true) on the clone, clears the current-scene tag and attaches a SceneAttachListener.
 * On pre-draw the listener records the clone in the per-thread map of running transitions and
 * calls b(root, false) and a(root) on it. If the root detaches first, the root is dropped from
 * pendingSceneRoots and l(true) is called on the clone.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SceneTransitionManager {

    /**
     * Used in place of a null transition argument; cq is called on it, and the result is what gets
     * attached to the root.
     */
    private static er defaultTransition = new eb();
    /**
     * Per-thread map from scene root to its running transitions, held through a WeakReference;
     * read it only through getRunningTransitions, which rebuilds it when needed.
     */
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<er>>>> runningTransitions =
            new ThreadLocal<>();
    /**
     * Roots that have a transition queued but not yet started. Membership blocks a second
     * beginDelayedTransition on the same root until onPreDraw or a detach removes it.
     */
    private static ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<ViewGroup>();

    static ArrayMap<ViewGroup, ArrayList<er>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<er>>> runningTransitions =
                SceneTransitionManager.runningTransitions.get();
        // Creates and stores a fresh empty map when this thread has none yet or the weak reference
        // has been cleared.
        if (runningTransitions == null || runningTransitions.get() == null) {
            final ArrayMap<ViewGroup, ArrayList<er>> transitions =
                    new ArrayMap<ViewGroup, ArrayList<er>>();
            runningTransitions = new WeakReference<>(transitions);
            SceneTransitionManager.runningTransitions.set(runningTransitions);
        }
        return runningTransitions.get();
    }

    public static void beginDelayedTransition(final ViewGroup sceneRoot, final er transition) {
        final er transitionClone;
        // A root that is already pending, or one for which kl.ag is false, is ignored entirely, so
        // no listener is added for it.
        if (!pendingSceneRoots.contains(sceneRoot) && kl.ag(sceneRoot)) {
            pendingSceneRoots.add(sceneRoot);
            transitionClone = (transition == null ?
                    defaultTransition : transition).cq();
            ArrayList<er> runningTransitions = getRunningTransitions().get(sceneRoot);
            // Every transition already running on this root gets z called before the new clone
            // gets b(root, true).
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (er runningTransition : runningTransitions) {
                    runningTransition.z(sceneRoot);
                }
            }

            if (transitionClone != null) {
                transitionClone.b(sceneRoot, true);
            }

            // When the scene recorded for this root is the scene that its xm view maps back to,
            // and it has an xn, xn runs before the tag is cleared.
            final eq scene = eq.v(sceneRoot);
            if (scene != null
                    && eq.v(scene.xm) == scene
                    && scene.xn != null) {
                scene.xn.run();
            }

            sceneRoot.setTag(R.id.transition_current_scene, null);

            // One listener object is registered for both pre-draw and detach, and whichever fires
            // first removes both registrations.
            if (transitionClone != null && sceneRoot != null) {
                final SceneAttachListener listener = new SceneAttachListener(transitionClone, sceneRoot);
                sceneRoot.addOnAttachStateChangeListener(listener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            }
        }
    }

    /**
     * Lives from beginDelayedTransition until the first pre-draw or detach of its root, whichever
     * comes first.
     */
    static final class SceneAttachListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {

        er transition;
        ViewGroup sceneRoot;

        SceneAttachListener(final er transition, final ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(final View view) {
        }

        @Override
        public void onViewDetachedFromWindow(final View view) {
            // Detach before the root is drawn: the root leaves the pending list, each running
            // transition on it gets A called, and l(true) is called on the clone that never
            // started.
            removeListeners();
            pendingSceneRoots.remove(sceneRoot);
            final ArrayList<er> runningTransitions = getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (er runningTransition : runningTransitions) {
                    runningTransition.A(sceneRoot);
                }
            }
            transition.l(true);
        }

        // Starts the pending transition right before the scene root is drawn.
        @Override
        public boolean onPreDraw() {
            // Listeners are removed first, so this body runs at most once per
            // beginDelayedTransition.
            removeListeners();

            // If the root is no longer pending, the frame draws without starting anything.
            if (!pendingSceneRoots.remove(sceneRoot)) {
                return true;
            }

            final ArrayMap<ViewGroup, ArrayList<er>> transitions = getRunningTransitions();
            ArrayList<er> currentTransitions = transitions.get(sceneRoot);
            ArrayList<er> previousRunningTransitions = null;
            // A root seen for the first time gets a new list. A non-empty list is copied before
            // this transition is added, so the loop below reaches only the older transitions.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                transitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            // The callback removes whatever transition it is given from this root's list in the
            // same map.
            transition.a(new es() {
                @Override
                public final void a(final er endedTransition) {
                    transitions.get(sceneRoot).remove(endedTransition);
                }
            });
            // b(root, false) comes before A on the older transitions and a(root) on this one,
            // pairing with b(root, true) in beginDelayedTransition.
            transition.b(sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (er runningTransition : previousRunningTransitions) {
                    runningTransition.A(sceneRoot);
                }
            }
            transition.a(sceneRoot);

            // Returning true lets the current frame draw.
            return true;
        }

    }

}
