// Stands in for requery's io.requery.meta.StringAttribute under a readable name (the same attribute as ktz).
package unnamed;

public interface StringProperty<T, V> extends ObjectProperty<T, V>, io.requery.meta.StringAttribute<T, V> {
}
