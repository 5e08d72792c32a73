// Stands in for RxJava 1's CompletableEmitter under its shrunk name (ate = onCompleted, as = onError).
package unnamed;

public final class lxy {
    private final rx.CompletableEmitter emitter;

    lxy(rx.CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    public final void ate() {
        emitter.onCompleted();
    }

    public final void as(Throwable error) {
        emitter.onError(error);
    }
}
