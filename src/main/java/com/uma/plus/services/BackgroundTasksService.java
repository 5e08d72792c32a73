package com.uma.plus.services;

import android.content.Intent;

import com.uma.plus.logic.tariff.NoPurchasesException;
import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.BaseService;
import unnamed.BillingService;
import unnamed.Completable;
import unnamed.CoreComponent;
import unnamed.Logger2;
import unnamed.Observable;
import unnamed.PurchaseRegistrationFunction;
import unnamed.RetryCounterResetConsumer;
import unnamed.RetryOnFailureFunction;
import unnamed.SyncController;
import unnamed.SyncStartMapper;
import unnamed.TariffUpdateFunction;
import unnamed.ValueRelay;
import unnamed.lxw;
import unnamed.lyb;
import unnamed.lyj;

/**
 * Runs the tasks that must outlive a screen: refreshing the tariff and registering the store's
 * purchases with the music API, each retried after network failures, and the library's sync with
 * the server every SyncController.SYNC_PERIOD.
 */
public final class BackgroundTasksService extends BaseService<CoreComponent> {

    public static final Logger2 logger = new Logger2("BackgroundTasksService");

    private static final ValueRelay<BackgroundTasksService> RUNNING = ValueRelay.of(null);
    /**
     * Tasks are due: set by syncState/restoreState, cleared by clearState and once they ran.
     */
    private static final AtomicBoolean pending = new AtomicBoolean(false);

    private lyj running;
    private lyj periodicSync;

    public static lyb<BackgroundTasksService> getService() {
        return RUNNING.source.distinctUntilChanged();
    }

    /**
     * Tasks are due again after a restart of the app.
     */
    public static void restoreState() {
        pending.set(true);
    }

    /**
     * Tasks are due now; a running service starts them, and its periodic sync.
     */
    public static void syncState() {
        pending.set(true);
        onBackgroundAction();
    }

    public static void clearState() {
        pending.set(false);
    }

    /**
     * Runs the due tasks on the running service.
     */
    public static void onBackgroundAction() {
        final BackgroundTasksService service = RUNNING.source.getValue();
        if (service != null && pending.get()) {
            if (service.running != null) {
                service.running.unsubscribe();
            }
            service.running = service.flushTasks()
                    .subscribe(done -> { }, error -> logger.log("Background tasks failed: " + error.getMessage()));
            if (service.periodicSync == null) {
                service.periodicSync = lyb.interval(SyncController.SYNC_PERIOD, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .switchMap(new SyncStartMapper(service.model.dataComponent.boomController))
                        .subscribe();
            }
        }
    }

    public static void resetRetryCounter(final AtomicInteger counter) {
        counter.set(0);
    }

    @Override
    protected final Class<CoreComponent> getModelClass() {
        return CoreComponent.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RUNNING.onNext(this);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        onBackgroundAction();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        RUNNING.onNext(null);
        if (running != null) {
            running.unsubscribe();
        }
        if (periodicSync != null) {
            periodicSync.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The retry handler: network failures wait and retry, other errors end the task.
     */
    public final lyb<?> retryWhenFailed(final lyb<? extends Throwable> errors, final AtomicInteger counter, final String operation) {
        return errors.s(new RetryOnFailureFunction(this, counter, operation));
    }

    /**
     * Asks for a fresh tariff, then registers the store's purchases against it (the registration
     * waits for a stored tariff); both retried.
     */
    public final Observable<Boolean> executeTasks(final AtomicInteger counter) {
        final TariffPurchaseService tariffService = model.tariffPurchaseService;
        // A store without purchases leaves nothing to register.
        final Completable registration = Completable.wrap(withRetries(
                tariffService.restorePurchases(this, new BillingService(), true), new PurchaseRegistrationFunction(this, counter))
                .unwrap().onErrorComplete(error -> error instanceof NoPurchasesException));
        final Completable tariffUpdate = withRetries(
                lxw.i(tariffService.tariffStore::requestPriorityRefresh), new TariffUpdateFunction(this, counter));
        return tariffUpdate.g(registration)
                .toSingleDefault(true)
                .akV()
                .i(new RetryCounterResetConsumer(counter))
                .i(done -> pending.set(false));
    }

    /**
     * The due tasks, run once from a fresh retry count.
     */
    public final Observable<Boolean> flushTasks() {
        return executeTasks(new AtomicInteger(0)).first();
    }

    @SuppressWarnings("unchecked")
    private static Completable withRetries(final Completable task, final unnamed.lyx handler) {
        return Completable.wrap(task.unwrap().retryWhen(errors -> ((Observable<?>) handler.bJ(Observable.wrap(errors))).unwrap()));
    }
}
