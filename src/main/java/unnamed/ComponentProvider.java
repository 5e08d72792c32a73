/*
 * Caches one Repository per class and builds each by reflection from the shared AppDatabase on
 * first request, so every caller asking for one class gets the same object.
 */
package unnamed;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

public final class ComponentProvider {
    private final ArrayMapCollections<Class<? extends Repository>, Repository> components = new ArrayMapCollections<>();

    private final AppDatabase dependencies;

    public ComponentProvider(AppDatabase dependencies) {
        this.dependencies = dependencies;
    }

    // Lazily creates one instance per class through its AppDatabase constructor.
    public final <T extends Repository> T getComponent(Class<T> tClass) {
        // Locking on the map makes the lookup and creation one step, so two threads cannot build
        // two instances of one class.
        synchronized (components) {
            Repository component = components.get(tClass);

            if (component == null) {
                try {
                    // getConstructor finds only a public constructor taking AppDatabase, as
                    // MusicCacheRepository has; on any failure nothing is cached, so a later call
                    // tries again.
                    component = tClass.getConstructor(AppDatabase.class).newInstance(dependencies);
                    components.put(tClass, component);
                } catch (Exception e) {
                    throw new ShouldNotHappenException(e);
                }
            }

            return (T) component;
        }
    }
}
