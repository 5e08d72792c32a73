/*
 * Wraps an mge in mgg and exposes it as source. empty() starts from mge.create() and of() from
 * mge.dt(value); the private constructor allows no other way in.
 */
package unnamed;

public final class ValueRelay<T> extends mgg<T, T> {
    public final mge<T> source;

    public static <T> ValueRelay<T> empty() {
        return new ValueRelay<>(mge.<T>create());
    }

    public static <T> ValueRelay<T> of(T value) {
        return new ValueRelay<>(mge.dt(value));
    }

    private ValueRelay(mge<T> source) {
        super(source);
        this.source = source;
    }
}
