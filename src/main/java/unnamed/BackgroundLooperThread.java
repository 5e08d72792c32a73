/*
 * A LooperThread with the minimum Java priority that also sets Android's background priority from
 * inside run, where Process.setThreadPriority reaches this thread.
 */
package unnamed;

import android.os.Process;

/**
 * Used by createLooper when backgroundPriority is true.
 */
public final class BackgroundLooperThread extends LooperThread {
    public BackgroundLooperThread(String name) {
        super(name);
        setPriority(MIN_PRIORITY);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
