/*
 * Base for the app's databases: each instance gets its own looper worker, plus helpers that tie
 * single and completable work to that worker and log failures.
 */
package unnamed;

import android.content.Context;
import io.requery.meta.EntityModel;

public abstract class BaseDatabase extends ksi {
    public final lye worker;

    public BaseDatabase(Context context, EntityModel model, int version, String threadName) {
        super(context, model, version);
        this.worker = SchedulerFactory.createLooper(threadName, true);
    }

    protected final <T> lyf<T> observeOnWorker(lyf<T> single) {
        // Chains i(worker) and then h(mgc.awe()), so the single is tied to this database's worker.
        return single.i(this.worker).h(mgc.awe());
    }

    protected final lxw logErrors(lxw completable) {
        return logErrors(completable, false);
    }

    protected final lxw logErrors(lxw completable, boolean skipScheduling) {
        // With skipScheduling set, errors go to Logger::aw through f and the worker is not
        // involved.
        if (skipScheduling) {
            return completable.f(Logger::aw);
        }
        // Runs on worker. Any error is logged and replaced with lxw.complete().
        return completable.c(this.worker).b(mgc.awe()).m(e -> {
            Logger.aw(e);
            return lxw.complete();
        });
    }
}
