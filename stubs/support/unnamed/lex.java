// Stands in for Kotlin's ReadWriteProperty (kotlin.properties.ReadWriteProperty) under its shrunk name.
package unnamed;

public interface lex<V> extends kotlin.properties.ReadWriteProperty<Object, V> {

    /** getValue */
    V amv();
}
