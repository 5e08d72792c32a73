// Stands in for WorkManager's OneTimeWorkRequest: which worker to run, its backoff and constraints.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class rh {

    /** First wait before a retry, in the request's backoff unit. */
    private static final long INITIAL_BACKOFF = 30;
    private static final long MAX_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(5);

    final Class<? extends Worker> workerClass;
    final ra constraints;
    private final qy backoffPolicy;
    private final TimeUnit backoffUnit;

    private rh(a builder) {
        workerClass = builder.workerClass;
        constraints = builder.constraints;
        backoffPolicy = builder.backoffPolicy;
        backoffUnit = builder.backoffUnit;
    }

    /** Wait before the given retry (1 for the first); the exponential wait doubles each time. */
    final long backoffMillis(int retry) {
        long wait = backoffUnit.toMillis(INITIAL_BACKOFF);
        if (backoffPolicy == qy.EXPONENTIAL) {
            wait <<= Math.min(retry - 1, 30);
        }
        return Math.min(wait, MAX_BACKOFF_MILLIS);
    }

    public static final class a {

        private final Class<? extends Worker> workerClass;
        private ra constraints = new ra.a().ji();
        private qy backoffPolicy = qy.EXPONENTIAL;
        private TimeUnit backoffUnit = TimeUnit.SECONDS;

        public a(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public final a a(qy backoffPolicy, TimeUnit backoffUnit) {
            this.backoffPolicy = backoffPolicy;
            this.backoffUnit = backoffUnit;
            return this;
        }

        public final a a(ra constraints) {
            this.constraints = constraints;
            return this;
        }

        public final rh jp() {
            return new rh(this);
        }
    }
}
