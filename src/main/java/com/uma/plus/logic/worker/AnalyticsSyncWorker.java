package com.uma.plus.logic.worker;

import unnamed.AnalyticsSender;
import unnamed.CollectDataFunction;
import unnamed.Completable;
import unnamed.DataComponent;
import unnamed.EventModelLoader;
import unnamed.FetchIdFunction;
import unnamed.Observable;
import unnamed.SafePair;

/**
 * Sends the stored analytics events under the analytics id, asking the server for an id first
 * when none is stored. Sent events are deleted.
 */
public final class AnalyticsSyncWorker extends BaseLogicCompletableWorker {

    @Override
    protected final Completable createWork(final DataComponent component) {
        final AnalyticsSender sender = component.eventStore;
        return Completable.fromObservable(Observable.zip(
                sender.analyticsIdCache.getAll().first().flatMap(new FetchIdFunction(sender)),
                Observable.fromCallable(new EventModelLoader(sender.component.eventStorage)),
                SafePair::new)
                .flatMapCompletable(new CollectDataFunction(sender)));
    }
}
