// Stands in for Lightweight-Stream-API's Optional (com.annimon.stream.Optional) under the readable name OptionalValue.
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;

public final class OptionalValue<T> {

    final Optional<T> optional;

    /** The value, or null when empty. */
    public final T value;

    OptionalValue(final Optional<T> optional) {
        this.optional = optional;
        this.value = optional.orElse(null);
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>(Optional.<T>empty());
    }

    public static <T> OptionalValue<T> of(final T value) {
        return new OptionalValue<>(Optional.of(value));
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public T orElse(final T other) {
        return optional.orElse(other);
    }

    public T orElseGet(final Supplier<? extends T> other) {
        return optional.orElseGet(other);
    }

    /** Shrunk name of orElseGet. */
    public T a(final Supplier<? extends T> other) {
        return optional.orElseGet(other);
    }

    /** Shrunk name of executeIfAbsent. */
    public OptionalValue<T> g(final Runnable action) {
        optional.executeIfAbsent(action);
        return this;
    }
}
