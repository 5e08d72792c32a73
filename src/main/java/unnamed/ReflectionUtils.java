/*
 * Reaches private members through reflection. callMethod looks up a method declared by the
 * object's runtime class and invokes it with the types and values held in MethodArgs; getField and
 * getFieldFrom read a declared field. Failures surface as checked exceptions.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectionUtils {
    private static final MethodArgs NO_ARGS = new MethodArgs();

    public static <T> T callNoArgMethod(Object obj, String methodName) throws Exception {
        return callMethod(obj, methodName, NO_ARGS);
    }

    public static <T> T callMethod(Object obj, String methodName, MethodArgs args) throws Exception {
        // getDeclaredMethod sees only methods declared on the runtime class itself, so an
        // inherited method throws NoSuchMethodException. An exception thrown by the target method
        // arrives as InvocationTargetException.
        Method method = obj
            .getClass()
            .getDeclaredMethod(methodName, args.parameterTypes);
        method.setAccessible(true);
        //noinspection unchecked
        return (T) method.invoke(obj, args.values);
    }

    public static <T> T getField(Object obj, String fieldName) throws Exception {
        return getFieldFrom(obj.getClass(), obj, fieldName);
    }

    /**
     * Passing a superclass as clazz reads a field that obj inherits, which getField cannot reach.
     */
    public static <T> T getFieldFrom(Class<?> clazz, Object obj, String fieldName) throws Exception {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        //noinspection unchecked
        return (T) field.get(obj);
    }

    public static final class MethodArgs {
        public Class<?>[] parameterTypes = new Class[]{};
        public Object[] values = new Object[]{};

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            MethodArgs that = (MethodArgs) o;

            return Arrays.equals(this.parameterTypes, that.parameterTypes) && Arrays.equals(this.values, that.values);
        }

        @Override
        public final int hashCode() {
            // Both arrays hash by content. With the default empty arrays, each Arrays.hashCode is
            // 1, which gives 31 * 1 + 1 = 32.
            int result = Arrays.hashCode(this.parameterTypes);
            result = 31 * result + Arrays.hashCode(this.values);
            return result;
        }
    }
}
