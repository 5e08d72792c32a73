/*
 * Runs a Callable on the thread that executes this runnable and delivers the result to a callback
 * through a Handler, so the callback runs on the handler's thread. If the call throws, null is
 * delivered instead of the exception.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

final class WorkerCallRunnable
        implements Runnable {
    final WorkerThread worker;
    final Callable task;
    final Handler handler;
    final WorkerThread.ResultCallback callback;

    WorkerCallRunnable(WorkerThread worker, Callable callable, Handler handler, WorkerThread.ResultCallback callback) {
        this.worker = worker;
        this.task = callable;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object object = null;
        try {
            object = this.task.call();
        } catch (Exception ex) {
        }

        final Object finalObject = object;
        // Posting moves delivery onto the handler's looper thread. The result is captured in a
        // final local for the inner runnable.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                callback.onResult(finalObject);
            }
        });
    }
}
