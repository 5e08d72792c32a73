// Stands in for RxJava 1's SingleEmitter under its shrunk name (Y = onSuccess, as = onError).
package unnamed;

public final class lyg<T> {
    private final rx.SingleEmitter<T> emitter;

    lyg(rx.SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public final void Y(T value) {
        emitter.onSuccess(value);
    }

    public final void as(Throwable error) {
        emitter.onError(error);
    }
}
