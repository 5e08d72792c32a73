// Stands in for RxJava 1's SingleSubscriber under its shrunk name (Y = onSuccess, as = onError).
package unnamed;

public final class lyh<T> {
    private final rx.SingleSubscriber<? super T> subscriber;

    lyh(rx.SingleSubscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    /** onSuccess */
    public final void Y(T value) {
        subscriber.onSuccess(value);
    }

    /** onError */
    public final void as(Throwable error) {
        subscriber.onError(error);
    }
}
