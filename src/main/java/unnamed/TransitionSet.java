/*
 * Groups child transitions and runs them either all at once or one after another, depending on
 * playTogether. Target, listener, delay and capture calls made on the set are forwarded to each
 * child, and copy duplicates every child. During a run, one shared SetListener on the children
 * calls the set's start when the first child starts, and its end once the pending-end count
 * reaches zero.
 */
package unnamed;

import android.support.transition.Transition;
import android.support.transition.TransitionListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    /**
     * Number of children still to end in the current run; runTransitions sets it to the child
     * count and SetListener decreases it.
     */
    private int pendingEndCount;
    /**
     * True by default; when false, children run in list order, each one after the previous one
     * ends.
     */
    public boolean playTogether;
    /**
     * Makes start() run only once per run, however many children start; it is reset when the last
     * child ends.
     */
    private boolean         started;
    public  ArrayList<Transition> transitions;

    static final class SetListener extends TransitionListenerAdapter {
        TransitionSet transitionSet;

        SetListener(TransitionSet set) {
            this.transitionSet = set;
        }

        @Override
        public final void onTransitionStart() {
            if (!this.transitionSet.started) {
                this.transitionSet.start();
                this.transitionSet.started = true;
            }
        }

        @Override
        public final void onTransitionEnd(Transition transition) {
            TransitionSet transitionSet = this.transitionSet;
            // With three children, the count goes 3, 2, 1, 0; only the last end resets started and
            // ends the set.
            transitionSet.pendingEndCount--;
            if (this.transitionSet.pendingEndCount == 0) {
                this.transitionSet.started = false;
                this.transitionSet.end();
            }
            // The listener is removed from each child as it ends, so a later run attaches a fresh
            // SetListener.
            transition.removeListener(this);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns the deep copy made by copy().
        return copy();
    }

    public TransitionSet() {
        this.transitions = new ArrayList<>();
        this.playTogether = true;
        this.started = false;
    }

    public final TransitionSet addTransition(Transition transition) {
        this.transitions.add(transition);
        // The child's parent becomes this set, and a non-negative start delay of the set is pushed
        // onto the child.
        transition.parent = this;
        if (this.startDelay >= 0) {
            transition.setStartDelay(this.startDelay);
        }
        return this;
    }

    public final Transition getTransitionAt(int index) {
        // Out-of-range indexes, negative ones included, give null rather than throwing.
        if (index < 0 || index >= this.transitions.size()) {
            return null;
        }
        return this.transitions.get(index);
    }

    @Override
    protected final void createAnimators(ViewGroup viewGroup, ex transitionValuesMaps, ex transitionValuesMaps2, ArrayList<TransitionValues> arrayList, ArrayList<TransitionValues> arrayList2) {
        long duration = this.duration;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition transition = this.transitions.get(i);
            // A positive set duration goes to every child when playing together, but only to the
            // first child in sequence; for example, a set duration of 300 and a child duration of
            // 200 give the child 500, and a child with no positive duration gets 300.
            if (duration > 0 && (this.playTogether || i == 0)) {
                long j = transition.duration;
                if (j > 0) {
                    transition.setDuration(j + duration);
                } else {
                    transition.setDuration(duration);
                }
            }
            transition.createAnimators(viewGroup, transitionValuesMaps, transitionValuesMaps2, arrayList, arrayList2);
        }
    }

    @Override
    protected final void runTransitions() {
        // An empty set still reports start and end at once, so its listeners see a complete run.
        if (this.transitions.isEmpty()) {
            start();
            end();
            return;
        }
        SetListener setListener = new SetListener(this);
        for (Transition transition : this.transitions) {
            transition.addListener(setListener);
        }
        // The counter is set before any child runs, so each end that SetListener sees is counted
        // against the full child count.
        this.pendingEndCount = this.transitions.size();
        if (this.playTogether) {
            for (Transition transition : this.transitions) {
                transition.runTransitions();
            }
            return;
        }
        // Sequential mode: each child starts when the previous one ends.
        for (int i = 1; i < this.transitions.size(); i++) {
            // For children A, B, C, listeners are added so that A's end runs B and B's end runs C;
            // each listener removes itself from the transition that ended.
            final Transition transition = this.transitions.get(i - 1);
            final Transition transition2 = this.transitions.get(i);
            transition.addListener(new TransitionListenerAdapter() {
                @Override
                public final void onTransitionEnd(Transition transition) {
                    transition2.runTransitions();
                    transition.removeListener(this);
                }
            });
        }
        // Only the first child is run directly here; the chain built above starts the rest.
        Transition transition3 = this.transitions.get(0);
        if (transition3 != null) {
            transition3.runTransitions();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // Children are offered the view only when the set itself targets it; each child that also
        // targets it records its values and is added to the target list.
        if (isValidTarget(transitionValues.view)) {
            for (Transition transition : this.transitions) {
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetList.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (Transition transition : this.transitions) {
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetList.add(transition);
                }
            }
        }
    }

    @Override
    final void capturePropagationValues(TransitionValues transitionValues) {
        // The set captures propagation values first, then each child captures them into the same
        // values object.
        super.capturePropagationValues(transitionValues);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void addTargetView(View view) {
        super.addTargetView(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).addTargetView(view);
        }
    }

    @Override
    public final void removeTargetView(View view) {
        super.removeTargetView(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).removeTargetView(view);
        }
    }

    @Override
    public final void addListener(TransitionListener listener) {
        // Any other listener reaches the set and every child, so it also hears each child's own
        // start and end.
        super.addListener(listener);
        // The shared end counter of an enclosing set belongs to this set only, not its children.
        if (listener instanceof SetListener) {
            return;
        }
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).addListener(listener);
        }
    }

    @Override
    final String toString(String str) {
        // Each nesting level adds two spaces of indent, so a child set prints its own children one
        // level deeper.
        String toString = super.toString(str);
        for (int i = 0; i < this.transitions.size(); i++) {
            toString = toString + "\n" + this.transitions.get(i).toString(str + "  ");
        }
        return toString;
    }

    @Override
    public final Transition copy() {
        TransitionSet transitionSet = (TransitionSet) super.copy();
        // A fresh list keeps the copy from sharing children with this set, and each child copy is
        // reparented through addTransition.
        transitionSet.transitions = new ArrayList<>();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            transitionSet.addTransition(this.transitions.get(i).copy());
        }
        return transitionSet;
    }

    @Override
    public final Transition excludeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            this.transitions.get(i).excludeTarget(view);
        }
        return (TransitionSet) super.excludeTarget(view);
    }

    @Override
    public final Transition includeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            this.transitions.get(i).includeTarget(view);
        }
        return (TransitionSet) super.includeTarget(view);
    }

    @Override
    public final Transition setStartDelay(long startDelay) {
        super.setStartDelay(startDelay);
        // Children get the new delay only when the set's delay is non-negative after the base
        // call.
        if (this.startDelay >= 0) {
            int size = this.transitions.size();
            for (int i = 0; i < size; i++) {
                this.transitions.get(i).setStartDelay(startDelay);
            }
        }
        return this;
    }
}
