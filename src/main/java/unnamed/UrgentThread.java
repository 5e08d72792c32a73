/*
 * Runs its target at the maximum Java priority and leaves Android's thread priority as it is.
 */
package unnamed;

/**
 * Поток максимального приоритета.
 */
public final class UrgentThread extends Thread {
    public UrgentThread(Runnable target, String name) {
        super(target, name);
        setPriority(Thread.MAX_PRIORITY);
    }
}
