// Stand-in for the roboswag library's same-types converter: the value is stored as it is.
package unnamed;

public class IdentityConverter<T> implements Converter<T, T> {

    @Override
    public T toStoreObject(final Class<T> objectClass, final Class<T> storeObjectClass, final T object) {
        return object;
    }

    @Override
    public T toObject(final Class<T> objectClass, final Class<T> storeObjectClass, final T storeObject) {
        return storeObject;
    }
}
