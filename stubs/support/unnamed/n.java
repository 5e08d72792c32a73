// Stands in for the architecture components' LifecycleRegistry (android.arch.lifecycle.LifecycleRegistry) under its shrunk name.
package unnamed;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

public class n extends Lifecycle {

    private final LifecycleRegistry registry;

    public n(final m owner) {
        // The owner argument is ignored: observers get an anonymous owner returning this registry,
        // while the real LifecycleRegistry reports the owner it is given.
        this.registry = new LifecycleRegistry(new LifecycleOwner() {
            @Override
            public android.arch.lifecycle.Lifecycle getLifecycle() {
                return registry;
            }
        });
    }

    /** addObserver */
    @Override
    public void a(final LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    /** removeObserver */
    @Override
    public void b(final LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return State.valueOf(registry.getCurrentState().name());
    }

    /** markState */
    public void b(final State state) {
        registry.markState(android.arch.lifecycle.Lifecycle.State.valueOf(state.name()));
    }
}
