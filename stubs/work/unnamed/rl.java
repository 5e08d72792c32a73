// Stands in for WorkManager: runs unique named work on its own threads, retrying with backoff.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class rl {

    /** How long work waits before its constraints are checked again. */
    private static final long CONSTRAINT_RECHECK_MILLIS = TimeUnit.SECONDS.toMillis(30);

    private static rl instance;

    private final Context context;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Work lives only in this map, so pending work is lost with the process, unlike the real
     * WorkManager, which stores work in a database and runs it after a restart.
     */
    private final Map<String, Work> uniqueWork = new HashMap<>();

    private rl(Context context) {
        this.context = context;
    }

    /** The application calls this once at its start, before any work is scheduled (a new application gets its own). */
    public static synchronized void initialize(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new rl(context.getApplicationContext());
        }
    }

    public static synchronized rl jo() {
        if (instance == null) {
            throw new IllegalStateException("rl.initialize(context) was not called");
        }
        return instance;
    }

    /** Work under uniqueName, started by jn; REPLACE cancels earlier work of that name. */
    public final UniqueWork a(String uniqueName, rd policy, rh request) {
        // The policy argument is ignored: jn always cancels earlier work of the name, while the
        // real WorkManager acts on the policy it is given.
        return new UniqueWork(uniqueName, request);
    }

    private synchronized void enqueue(String name, rh request) {
        Work earlier = uniqueWork.remove(name);
        if (earlier != null) {
            earlier.cancel();
        }
        Work work = new Work(name, request);
        uniqueWork.put(name, work);
        work.schedule(0);
    }

    private synchronized void finished(Work work) {
        if (uniqueWork.get(work.name) == work) {
            uniqueWork.remove(work.name);
        }
    }

    public final class UniqueWork {

        private final String name;
        private final rh request;

        UniqueWork(String name, rh request) {
            this.name = name;
            this.request = request;
        }

        public final void jn() {
            enqueue(name, request);
        }
    }

    private final class Work implements Runnable {

        final String name;
        private final rh request;
        private int retries;
        private volatile boolean cancelled;
        private Future<?> future;

        Work(String name, rh request) {
            this.name = name;
            this.request = request;
        }

        synchronized void schedule(long delayMillis) {
            if (!cancelled) {
                future = executor.schedule(this, delayMillis, TimeUnit.MILLISECONDS);
            }
        }

        synchronized void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            if (!request.constraints.isMet(context)) {
                schedule(CONSTRAINT_RECHECK_MILLIS);
                return;
            }
            Worker.Result result;
            try {
                Worker worker = request.workerClass.getDeclaredConstructor().newInstance();
                worker.FJ = context;
                result = worker.doWork();
            } catch (Exception e) {
                Log.e("WorkManager", "Work " + name + " failed", e);
                result = Worker.Result.FAILURE;
            }
            if (result == Worker.Result.RETRY && !cancelled) {
                retries++;
                schedule(request.backoffMillis(retries));
            } else {
                finished(this);
            }
        }
    }
}
