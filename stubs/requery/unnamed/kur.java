// Stands in for requery's io.requery.proxy.LongProperty under its shrunk name.
package unnamed;

public interface kur<E> extends kuz<E, Long>, io.requery.proxy.LongProperty<E> {
}
