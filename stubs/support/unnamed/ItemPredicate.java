// Stands in for Lightweight-Stream-API's Predicate (com.annimon.stream.function.Predicate) under the readable name ItemPredicate.
package unnamed;

public interface ItemPredicate<T> extends com.annimon.stream.function.Predicate<T> {
}
