/*
 * Pairs a monitor object with a volatile flag that starts true. notifyReady sets the flag under
 * the lock, then wakes every thread waiting on that lock.
 */
package unnamed;

public final class ReadyLatch {
    public final Object lock = new Object();
    public volatile boolean ready = true;

    public void notifyReady() {
        synchronized (this.lock) {
            this.ready = true;
            this.lock.notifyAll();
        }
    }
}
