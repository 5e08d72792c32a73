package com.uma.plus.logic.worker;

import unnamed.Completable;
import unnamed.DataComponent;
import unnamed.ServiceLookupCallable;
import unnamed.Worker;

/**
 * Runs the Completable a subclass builds from the app's DataComponent and waits for it on the
 * work manager's thread. Completion is SUCCESS; an error asks the work manager to retry.
 */
public abstract class BaseLogicCompletableWorker extends Worker {

    @Override
    public final Result doWork() {
        final DataComponent component = (DataComponent) new ServiceLookupCallable(this).call();
        final Throwable error = createWork(component).unwrap().get();
        return error == null ? Result.SUCCESS : Result.RETRY;
    }

    protected abstract Completable createWork(DataComponent component);
}
