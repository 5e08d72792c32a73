// Stand-in for the roboswag library's Logic: an app-wide component made once per class for each application.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ComponentBase {

    /** Per application: work of an earlier application (a finished test's threads) keeps its own. */
    private static final Map<Context, Map<Class<?>, ComponentBase>> INSTANCES = new WeakHashMap<>();

    /**
     * The one instance of the class for this application, made on first use through its constructor taking a Context.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ComponentBase> T get(final Context context, final Class<T> componentClass) {
        synchronized (INSTANCES) {
            final Map<Class<?>, ComponentBase> instances = INSTANCES.computeIfAbsent(context.getApplicationContext(), app -> new HashMap<>());
            ComponentBase instance = instances.get(componentClass);
            if (instance == null) {
                try {
                    instance = componentClass.getConstructor(Context.class).newInstance(context.getApplicationContext());
                } catch (final Exception exception) {
                    throw new IllegalStateException("Cannot create " + componentClass, exception);
                }
                instances.put(componentClass, instance);
            }
            return (T) instance;
        }
    }

    protected final Context context;

    public ComponentBase(final Context context) {
        this.context = context;
    }
}
