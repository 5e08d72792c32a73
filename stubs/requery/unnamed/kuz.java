// Stands in for requery's io.requery.proxy.Property (value accessor) under its shrunk name.
package unnamed;

public interface kuz<E, V> extends Accessor<E, V> {
}
