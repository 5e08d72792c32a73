// Stands in for requery's io.requery.proxy.IntProperty under a readable name (the same accessor as kuq).
package unnamed;

public interface IntAccessor<E> extends kuq<E> {
}
