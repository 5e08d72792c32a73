// Stands in for the support library's TransitionListenerAdapter (android.support.transition) under its shrunk name:
// a listener that overrides only the events it needs; a = onTransitionEnd. er.a(es) registers it on the real
// transition.
package unnamed;

public abstract class es {

    /** onTransitionEnd */
    public void a(final er transition) {
    }
}
