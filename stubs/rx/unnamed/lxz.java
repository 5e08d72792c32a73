// Stands in for RxJava 1's Emitter under its shrunk name (cP = onNext, as = onError, ate = onCompleted).
package unnamed;

public class lxz<T> {
    private final rx.Emitter<T> emitter;

    lxz(rx.Emitter<T> emitter) {
        this.emitter = emitter;
    }

    public final void cP(T value) {
        emitter.onNext(value);
    }

    public final void as(Throwable error) {
        emitter.onError(error);
    }

    public final void ate() {
        emitter.onCompleted();
    }

    public final void onNext(T value) {
        emitter.onNext(value);
    }

    public final void onError(Throwable error) {
        emitter.onError(error);
    }

    public final void onCompleted() {
        emitter.onCompleted();
    }

    public final void setCancellation(rx.functions.Cancellable cancellable) {
        emitter.setCancellation(cancellable);
    }

    /** Emitter.BackpressureMode under its shrunk name. */
    public enum a {
        NONE(rx.Emitter.BackpressureMode.NONE),
        ERROR(rx.Emitter.BackpressureMode.ERROR),
        BUFFER(rx.Emitter.BackpressureMode.BUFFER),
        DROP(rx.Emitter.BackpressureMode.DROP),
        LATEST(rx.Emitter.BackpressureMode.LATEST);

        final rx.Emitter.BackpressureMode mode;

        a(rx.Emitter.BackpressureMode mode) {
            this.mode = mode;
        }
    }
}
