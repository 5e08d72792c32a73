/*
 * Returns lye values made with mgc.c from single-thread executors using named thread factories of
 * normal, background or urgent priority. createLooper instead makes one with lym.a from the Looper
 * of a freshly started LooperThread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SchedulerFactory {
    public static lye createSingleThread(String name) {
        return mgc.c(Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name)));
    }

    public static lye createSingleThreadBackground(String name) {
        return mgc.c(Executors.newSingleThreadScheduledExecutor(new BackgroundThreadFactory(name)));
    }

    public static lye createSingleThreadUrgent(String name) {
        return mgc.c(Executors.newSingleThreadScheduledExecutor(new UrgentThreadFactory(name)));
    }

    public static lye createCachedThread(String name) {
        // With zero core threads and an unbounded queue, the pool never grows past one thread.
        // Tasks therefore run one at a time in the order they are submitted, and that thread exits
        // after a minute of idling.
        return mgc.c(new ThreadPoolExecutor(0, 1,
            1L, TimeUnit.MINUTES,
            new LinkedBlockingQueue<Runnable>(),
            new BackgroundThreadFactory(name)));
    }

    public static lye createLooper(String name, boolean backgroundPriority) {
        final LooperThread thread;
        if (backgroundPriority) {
            thread = new BackgroundLooperThread(name);
        } else {
            thread = new LooperThread(name);
        }

        thread.start();
        try {
            // Awaiting the latch makes sure looper is set before it is read. An interrupt is
            // logged, and lym.auR() is returned instead.
            thread.startedLatch.await();
            return lym.a(thread.looper);
        } catch (InterruptedException e) {
            Logger.error(e, "Interruption during looper creation");
            return lym.auR();
        }
    }
}
