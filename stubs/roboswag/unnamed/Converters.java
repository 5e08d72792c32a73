// Stand-in for the roboswag library's collection converters: a list or set of items stored as JSON text.
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import com.google.gson.reflect.TypeToken;

public final class Converters {

    private Converters() {
    }

    /**
     * Stores a collection of items of the given class as a JSON array; reads it back as a list, or
     * as a set when the setting holds a Set.
     */
    public static class ListConverter<E> implements Converter<Collection<E>, String> {

        private final Class<E> itemClass;

        public ListConverter(final Class<E> itemClass) {
            this.itemClass = itemClass;
        }

        @Override
        public String toStoreObject(final Class<Collection<E>> objectClass, final Class<String> storeObjectClass,
                                    final Collection<E> object) {
            return object == null ? null : Converter.Default.GSON.toJson(object);
        }

        @Override
        public Collection<E> toObject(final Class<Collection<E>> objectClass, final Class<String> storeObjectClass,
                                      final String storeObject) {
            if (storeObject == null) {
                return null;
            }
            final Type type = TypeToken.getParameterized(Set.class.isAssignableFrom(objectClass) ? Set.class : List.class,
                    itemClass).getType();
            return Converter.Default.GSON.fromJson(storeObject, type);
        }
    }
}
