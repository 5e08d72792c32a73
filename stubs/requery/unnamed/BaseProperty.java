// Stands in for requery's io.requery.meta.Attribute under a readable name (the same attribute as kth).
package unnamed;

public interface BaseProperty<T, V> extends Attribute<T, V> {
}
