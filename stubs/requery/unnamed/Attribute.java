// Stands in for requery's io.requery.meta.Attribute under a readable name (the same attribute as kth).
package unnamed;

public interface Attribute<T, V> extends io.requery.meta.Attribute<T, V> {
}
