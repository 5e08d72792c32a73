// Stands in for requery's io.requery.meta.StringAttribute under its shrunk name.
package unnamed;

public interface ktz<T, V> extends ktx<T, V>, StringProperty<T, V> {
}
