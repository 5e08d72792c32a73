// Stands in for requery's io.requery.proxy.Property (value accessor) under a readable name (the same accessor as kuz).
package unnamed;

public interface Accessor<E, V> extends io.requery.proxy.Property<E, V> {
}
