// Stands in for requery's io.requery.meta.Attribute under its shrunk name.
package unnamed;

public interface kth<T, V> extends Property<T, V>, EntityProperty<T, V>, BaseProperty<T, V>, ListProperty<T, V> {
}
