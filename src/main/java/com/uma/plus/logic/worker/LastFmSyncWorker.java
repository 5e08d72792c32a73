package com.uma.plus.logic.worker;

import java.util.List;

import unnamed.Completable;
import unnamed.DataComponent;
import unnamed.LastFmService;
import unnamed.LastFmSession;
import unnamed.Observable;
import unnamed.QueryResult;
import unnamed.ScrobbleBatchHandler;
import unnamed.UserTrackInfo;

/**
 * Sends the scrobbles stored while they could not be sent: the session user's tracks in batches,
 * the other users' tracks removed.
 */
public final class LastFmSyncWorker extends BaseLogicCompletableWorker {

    @Override
    protected final Completable createWork(final DataComponent component) {
        final LastFmService service = component.syncManager;
        final Observable<List> tracks = Observable.fromCallable(() ->
                ((QueryResult) service.localDb.store.select(UserTrackInfo.class).get()).toList());
        final Observable<LastFmSession> session = service.store.sessions.getAll().first();
        return Completable.fromObservable(Observable.zip(tracks, session, LastFmService::splitBatches)
                .flatMapCompletable(new ScrobbleBatchHandler(service)));
    }
}
