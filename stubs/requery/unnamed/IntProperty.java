// Stands in for requery's io.requery.meta.NumericAttribute under a readable name (the same attribute as ktv).
package unnamed;

public interface IntProperty<T, V> extends ObjectProperty<T, V>, io.requery.meta.NumericAttribute<T, V> {
}
