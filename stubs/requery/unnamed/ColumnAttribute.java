// Stands in for requery's io.requery.meta.QueryAttribute under the name TracksDatabase casts to (the same attribute as ktx).
package unnamed;

public interface ColumnAttribute<T, V> extends io.requery.meta.QueryAttribute<T, V> {
}
