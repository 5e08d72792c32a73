// Stands in for RxJava 1's BlockingUtils under its shrunk name (a = wait for the latch, unsubscribing if interrupted).
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class mdl {
    private mdl() {}

    public static void a(CountDownLatch latch, rx.Subscription subscription) {
        if (latch.getCount() == 0) {
            return;
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            subscription.unsubscribe();
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for subscription to complete.", e);
        }
    }
}
