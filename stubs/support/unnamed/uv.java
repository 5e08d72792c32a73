// Stands in for Lightweight-Stream-API's Predicate (com.annimon.stream.function.Predicate) under its shrunk name.
package unnamed;

public interface uv<T> extends com.annimon.stream.function.Predicate<T> {
}
