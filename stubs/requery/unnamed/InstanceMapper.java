// Stands in for requery's io.requery.util.function.Function (entity proxy provider) under a readable name (the same function as ldb).
package unnamed;

public interface InstanceMapper<T, R> extends io.requery.util.function.Function<T, R> {
}
