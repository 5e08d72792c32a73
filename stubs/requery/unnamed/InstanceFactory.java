// Stands in for requery's io.requery.util.function.Supplier (entity factory) under a readable name (the same supplier as ldd).
package unnamed;

public interface InstanceFactory<T> extends io.requery.util.function.Supplier<T> {
}
