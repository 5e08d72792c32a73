// Stands in for Kotlin's KProperty (kotlin.reflect.KProperty) under its shrunk name.
package unnamed;

public interface lfg<V> extends kotlin.reflect.KProperty<V> {
}
