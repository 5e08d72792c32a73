// Stand-in for the roboswag library's Logic: an app-wide component made once per class for each application.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class ComponentBase {

    private static final Map<Class<?>, ComponentBase> INSTANCES = new HashMap<>();

    /**
     * The one instance of the class for this application, made on first use through its constructor taking a Context.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ComponentBase> T get(final Context context, final Class<T> componentClass) {
        synchronized (INSTANCES) {
            ComponentBase instance = INSTANCES.get(componentClass);
            if (instance == null || instance.context != context.getApplicationContext()) {
                try {
                    instance = componentClass.getConstructor(Context.class).newInstance(context.getApplicationContext());
                } catch (final Exception exception) {
                    throw new IllegalStateException("Cannot create " + componentClass, exception);
                }
                INSTANCES.put(componentClass, instance);
            }
            return (T) instance;
        }
    }

    protected final Context context;

    public ComponentBase(final Context context) {
        this.context = context;
    }
}
