// Stands in for Kotlin's ObservableProperty (kotlin.properties.ObservableProperty) under its shrunk name.
package unnamed;

import kotlin.reflect.KProperty;

public abstract class lew<V> implements lex<V> {

    private V value;

    public lew(final V initialValue) {
        this.value = initialValue;
    }

    /** afterChange */
    protected abstract void bW(V newValue);

    @Override
    public V amv() {
        return value;
    }

    @Override
    public V getValue(final Object thisRef, final KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(final Object thisRef, final KProperty<?> property, final V newValue) {
        // Unlike ObservableProperty, no beforeChange veto runs first, and afterChange gets only
        // the new value.
        value = newValue;
        bW(newValue);
    }
}
