// Stands in for requery's io.requery.proxy.IntProperty under its shrunk name.
package unnamed;

public interface kuq<E> extends kuz<E, Integer>, io.requery.proxy.IntProperty<E> {
}
