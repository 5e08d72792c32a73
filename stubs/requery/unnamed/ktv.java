// Stands in for requery's io.requery.meta.NumericAttribute under its shrunk name.
package unnamed;

public interface ktv<T, V> extends ktx<T, V>, IntProperty<T, V> {
}
