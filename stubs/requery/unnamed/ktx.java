// Stands in for requery's io.requery.meta.QueryAttribute under its shrunk name.
package unnamed;

public interface ktx<T, V> extends kth<T, V>, kty<V>, ObjectProperty<T, V> {
}
