// Stands in for Lightweight-Stream-API's Consumer (com.annimon.stream.function.Consumer) under the readable name ItemAction.
package unnamed;

public interface ItemAction<T> extends com.annimon.stream.function.Consumer<T> {
}
