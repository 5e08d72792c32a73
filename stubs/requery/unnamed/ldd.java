// Stands in for requery's io.requery.util.function.Supplier under its shrunk name.
package unnamed;

public interface ldd<T> extends InstanceFactory<T> {
}
