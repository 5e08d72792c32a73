// Stands in for the subscriber of RxJava 1's BlockingObservable: counts the latch down when the stream ends.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class mfl$2<T> extends rx.Subscriber<T> {
    private final CountDownLatch latch;

    public mfl$2(mfl<T> blocking, CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable error) {
        latch.countDown();
    }

    @Override
    public void onCompleted() {
        latch.countDown();
    }
}
