// Stands in for requery's io.requery.proxy.BooleanProperty under a readable name (the same accessor as kud).
package unnamed;

public interface BooleanAccessor<E> extends kud<E> {
}
