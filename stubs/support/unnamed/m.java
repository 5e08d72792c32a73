// Stands in for the architecture components' LifecycleOwner (android.arch.lifecycle.LifecycleOwner) under its shrunk name.
package unnamed;

public interface m {

    /** getLifecycle */
    Lifecycle K();
}
