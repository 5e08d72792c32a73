// Stands in for requery's io.requery.proxy.LongProperty under a readable name (the same accessor as kur).
package unnamed;

public interface LongAccessor<E> extends kur<E> {
}
