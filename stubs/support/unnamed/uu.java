// Stands in for Lightweight-Stream-API's Function (com.annimon.stream.function.Function) under its shrunk name.
package unnamed;

public interface uu<T, R> extends com.annimon.stream.function.Function<T, R> {
}
