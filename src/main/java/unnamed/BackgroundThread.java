/*
 * Runs its target with the minimum Java priority and Android's background priority. The latter is
 * set inside run because Process.setThreadPriority(int) changes only the calling thread.
 */
package unnamed;

import android.os.Process;

/**
 * Поток минимального приоритета.
 */
public final class BackgroundThread extends Thread {
    public BackgroundThread(Runnable target, String name) {
        super(target, name);
        setPriority(MIN_PRIORITY);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
