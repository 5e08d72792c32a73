// Stands in for the subscriber of RxJava 1's Single.subscribe(onSuccess, onError): hands the result on to the actions.
package unnamed;

import rx.functions.Action1;

public final class lyf$2<T> extends rx.SingleSubscriber<T> {
    private final Action1<? super Throwable> onError;
    private final Action1<? super T> onSuccess;

    public lyf$2(Single<T> single, Action1<? super Throwable> onError, Action1<? super T> onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSuccess(T value) {
        onSuccess.call(value);
    }

    @Override
    public void onError(Throwable error) {
        onError.call(error);
    }
}
