// Stands in for WorkManager's Worker: a job the work manager runs off the main thread.
package unnamed;

import android.content.Context;

public abstract class Worker {

    public enum Result {
        SUCCESS, FAILURE, RETRY
    }

    /** The application context; the work manager sets it before doWork. */
    public Context FJ;

    /** Runs on a work manager thread; RETRY asks to run again after the request's backoff. */
    public abstract Result doWork();
}
