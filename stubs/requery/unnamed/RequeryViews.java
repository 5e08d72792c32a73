// Stand-in helper for requery: shows requery's own built Attribute/Type objects under the app's interface names.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class RequeryViews implements InvocationHandler {
    private final Object target;
    private final Class<?> face;

    private RequeryViews(Object target, Class<?> face) {
        this.target = target;
        this.face = face;
    }

    /** Wraps requery's object so that it also implements the given app-side interface. */
    @SuppressWarnings("unchecked")
    static <X> X view(Object target, Class<?> face) {
        if (target == null || face.isInstance(target)) {
            return (X) target;
        }
        return (X) Proxy.newProxyInstance(face.getClassLoader(), new Class<?>[] {face}, new RequeryViews(unwrap(target), face));
    }

    /** The requery object behind a view; anything else is returned as it is. */
    @SuppressWarnings("unchecked")
    static <X> X unwrap(Object value) {
        if (value != null && Proxy.isProxyClass(value.getClass())
                && Proxy.getInvocationHandler(value) instanceof RequeryViews) {
            return (X) ((RequeryViews) Proxy.getInvocationHandler(value)).target;
        }
        return (X) value;
    }

    /** The default body an app-side interface (searched from the most specific) gives this method, if any. */
    private static Method ownDefault(Class<?> type, Method method) {
        if (type.getName().startsWith("io.requery.")) {
            return null;
        }
        try {
            Method declared = type.getDeclaredMethod(method.getName(), method.getParameterTypes());
            if (declared.isDefault()) {
                return declared;
            }
        } catch (NoSuchMethodException e) {
            // look further up
        }
        for (Class<?> parent : type.getInterfaces()) {
            Method found = ownDefault(parent, method);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The requery objects behind each view of an array (for selections and orderings). */
    static <X> X[] unwrapAll(X[] values) {
        X[] out = values.clone();
        for (int i = 0; i < out.length; i++) {
            out[i] = unwrap(out[i]);
        }
        return out;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Method own = ownDefault(face, method);
        if (own != null) {
            // The app-side names hand on to requery's methods through their default bodies.
            return InvocationHandler.invokeDefault(proxy, own, args);
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
