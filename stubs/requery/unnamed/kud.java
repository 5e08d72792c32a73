// Stands in for requery's io.requery.proxy.BooleanProperty under its shrunk name.
package unnamed;

public interface kud<E> extends kuz<E, Boolean>, io.requery.proxy.BooleanProperty<E> {
}
