// Stands in for RxJava 1's SingleEmitter under its shrunk name (Y = onSuccess, as = onError).
package unnamed;

public class lyg<T> {
    private final rx.SingleEmitter<T> emitter;

    lyg(rx.SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public final void onSuccess(T value) {
        emitter.onSuccess(value);
    }

    public final void onError(Throwable error) {
        emitter.onError(error);
    }

    /** onSuccess */
    public final void Y(T value) {
        onSuccess(value);
    }

    /** onError */
    public final void as(Throwable error) {
        onError(error);
    }
}
