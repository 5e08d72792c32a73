// Stands in for RxJava 1's Subject under its shrunk name (cP = onNext); the concrete subjects extend it.
package unnamed;

public abstract class mgh<T, R> extends lyb<R> {
    final rx.subjects.Subject<T, R> subject;

    mgh(rx.subjects.Subject<T, R> subject) {
        super(subject);
        this.subject = subject;
    }

    public final void onNext(T value) {
        subject.onNext(value);
    }

    public final void onError(Throwable error) {
        subject.onError(error);
    }

    public final void onCompleted() {
        subject.onCompleted();
    }

    public final boolean hasObservers() {
        return subject.hasObservers();
    }

    /** onNext */
    public final void cP(T value) {
        onNext(value);
    }

    /** onNext (the readable name the relays' callers use) */
    public final void emit(T value) {
        onNext(value);
    }
}
