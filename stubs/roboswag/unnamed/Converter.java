// Stand-in for the roboswag library's storable converter: turns a value into the form its store keeps and back.
package unnamed;

import com.google.gson.Gson;

public interface Converter<O, S> {

    S toStoreObject(Class<O> objectClass, Class<S> storeObjectClass, O object);

    O toObject(Class<O> objectClass, Class<S> storeObjectClass, S storeObject);

    /**
     * Keeps a value of the store's own class as it is, and any other value as its JSON text.
     */
    class Default<O, S> implements Converter<O, S> {

        static final Gson GSON = new Gson();

        @Override
        @SuppressWarnings("unchecked")
        public S toStoreObject(final Class<O> objectClass, final Class<S> storeObjectClass, final O object) {
            if (object == null || storeObjectClass.isInstance(object)) {
                return (S) object;
            }
            return (S) GSON.toJson(object);
        }

        @Override
        @SuppressWarnings("unchecked")
        public O toObject(final Class<O> objectClass, final Class<S> storeObjectClass, final S storeObject) {
            if (storeObject == null || objectClass.isInstance(storeObject)) {
                return (O) storeObject;
            }
            return GSON.fromJson((String) storeObject, objectClass);
        }
    }
}
