// Stands in for requery's io.requery.meta.QueryAttribute under a readable name (the same attribute as ktx).
package unnamed;

public interface ObjectProperty<T, V> extends Property<T, V>, EntityProperty<T, V>, BaseProperty<T, V>, ListProperty<T, V>, PropertyBase<V>, ColumnAttribute<T, V> {
}
