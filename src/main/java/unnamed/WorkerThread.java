/*
 * Lazily started background HandlerThread that runs posted Runnables one at a time and stops
 * itself after 10 seconds of idleness. post starts the thread when needed and queues message 1.
 * After each task a message 0 is scheduled idleTimeoutMillis later, and when it fires with no task
 * queued the thread quits and is cleared, so the next post starts a new one. lock guards thread
 * and mHandler between callers and the worker. callWithTimeout posts a Callable and blocks the
 * caller until it finishes or the timeout passes.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread {
    private final String threadName;
    private final int threadPriority;
    /**
     * Delay in milliseconds before an idle thread is stopped.
     */
    final int idleTimeoutMillis;

    HandlerThread thread;
    Handler mHandler;
    final Object lock = new Object();

    /**
     * Number of threads started so far.
     */
    private int startCount;

    // Message 0 stops the idle thread, message 1 runs a posted task
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    WorkerThread thread = WorkerThread.this;
                    Object lock = thread.lock;
                    synchronized (lock) {
                        // Checked under lock, so a task that post queued just before this message
                        // ran keeps the thread alive.
                        if (!thread.mHandler.hasMessages(1)) {
                            thread.thread.quit();
                            thread.thread = null;
                            thread.mHandler = null;
                        }
                    }
                    break;
                }
                case 1: {
                    WorkerThread thread = WorkerThread.this;
                    ((Runnable) msg.obj).run();
                    Object lock = thread.lock;
                    synchronized (lock) {
                        // Restarts the idle timer: any earlier stop message is dropped and a new
                        // one is set, for example 10000 ms after the last task ends.
                        thread.mHandler.removeMessages(0);
                        thread.mHandler.sendMessageDelayed(thread.mHandler.obtainMessage(0), thread.idleTimeoutMillis);
                    }
                    break;
                }
            }
            // Every message is reported as handled.
            return true;
        }
    };

    public WorkerThread(String threadName) {
        this.threadName = threadName;
        // Background priority keeps the worker below UI work.
        threadPriority = Process.THREAD_PRIORITY_BACKGROUND;
        idleTimeoutMillis = 10000;
        startCount = 0;
    }

    final void post(Runnable runnable) {
        synchronized (lock) {
            // Null means no thread was started yet, or the last one quit after idling.
            if (thread == null) {
                thread = new HandlerThread(threadName, threadPriority);
                thread.start();
                mHandler = new Handler(thread.getLooper(), messageCallback);
                ++startCount;
            }
            // Cancels a pending idle stop, so the thread stays up for this task.
            mHandler.removeMessages(0);
            mHandler.sendMessage(mHandler.obtainMessage(1, runnable));
        }
    }

    /**
     * Blocks until the task has run on the worker or timeout ms have passed, and returns null when
     * the task threw. On timeout it throws InterruptedException with the message "timeout", and
     * the task may still run later on the worker.
     */
    public final <T> T callWithTimeout(final Callable<T> task, int timeout) throws InterruptedException {
        final ReentrantLock readyLock = new ReentrantLock();
        final Condition ready = readyLock.newCondition();
        final AtomicReference result = new AtomicReference();
        final AtomicBoolean pending = new AtomicBoolean(true);
        this.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    result.set(task.call());
                } catch (Exception ex) {
                }

                // Signals under readyLock, so the waiter cannot miss it between checking pending
                // and starting to wait.
                readyLock.lock();
                try {
                    pending.set(false);
                    ready.signal();
                } finally {
                    readyLock.unlock();
                }
            }
        });
        readyLock.lock();
        try {
            // The task may already be done by the time the caller takes the lock.
            if (!pending.get()) {
                return (T) result.get();
            }
            // Remaining wait in nanoseconds, for example 500 ms becomes 500000000. awaitNanos
            // returns the time left, so an early wakeup waits again only for the rest.
            long deadline = TimeUnit.MILLISECONDS.toNanos(timeout);
            do {
                try {
                    deadline = ready.awaitNanos(deadline);
                } catch (InterruptedException ignore) {

                }
                // Checked again after every wakeup, timeout or swallowed interrupt. An interrupt
                // does not end the wait.
                if (!pending.get()) {
                    return (T) result.get();
                }
            } while (deadline > 0);
            // Reached once awaitNanos reports no time left and the task is still pending.
            throw new InterruptedException("timeout");
        } finally {
            readyLock.unlock();
        }
    }

    /**
     * Receives a task result on the handler thread used by WorkerCallRunnable. The result is null
     * when the task threw.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
