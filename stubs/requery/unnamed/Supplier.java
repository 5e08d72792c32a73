// Stands in for requery's io.requery.util.function.Supplier under a readable name (the same supplier as ldd); also Lightweight-Stream-API's Supplier (same get()).
package unnamed;

public interface Supplier<T> extends ldd<T>, com.annimon.stream.function.Supplier<T> {
    @Override
    T get();
}
