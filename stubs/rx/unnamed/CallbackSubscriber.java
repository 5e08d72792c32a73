// Stands in for RxJava 1's action subscriber: a Subscriber handing each event on to its action.
package unnamed;

import rx.functions.Action0;
import rx.functions.Action1;

public final class CallbackSubscriber<T> extends rx.Subscriber<T> {
    private final Action1<? super T> onNext;
    private final Action1<? super Throwable> onError;
    private final Action0 onCompleted;

    public CallbackSubscriber(Action1<? super T> onNext, Action1<? super Throwable> onError, Action0 onCompleted) {
        this.onNext = onNext;
        this.onError = onError;
        this.onCompleted = onCompleted;
    }

    @Override
    public void onNext(T value) {
        onNext.call(value);
    }

    @Override
    public void onError(Throwable error) {
        onError.call(error);
    }

    @Override
    public void onCompleted() {
        onCompleted.call();
    }
}
