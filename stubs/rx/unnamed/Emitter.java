// Stands in for RxJava 1's Emitter (readable name; lxz is the same type): hands each call on to rx.Emitter.
package unnamed;

/**
 * Unlike RxJava 1's Emitter, which also has requested() and setSubscription, this stub is a
 * wrapper class offering only the three events and setCancellation.
 */
public class Emitter<T> {
    private final rx.Emitter<T> emitter;

    Emitter(rx.Emitter<T> emitter) {
        this.emitter = emitter;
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

    public final void setCancellable(rx.functions.Cancellable cancellable) {
        setCancellation(cancellable);
    }

    /** onNext */
    public final void cP(T value) {
        onNext(value);
    }

    /** onError */
    public final void as(Throwable error) {
        onError(error);
    }

    /** onCompleted */
    public final void ate() {
        onCompleted();
    }

    public enum BackpressureMode {
        NONE(rx.Emitter.BackpressureMode.NONE),
        ERROR(rx.Emitter.BackpressureMode.ERROR),
        BUFFER(rx.Emitter.BackpressureMode.BUFFER),
        DROP(rx.Emitter.BackpressureMode.DROP),
        LATEST(rx.Emitter.BackpressureMode.LATEST);

        final rx.Emitter.BackpressureMode mode;

        BackpressureMode(rx.Emitter.BackpressureMode mode) {
            this.mode = mode;
        }
    }
}
