/*
 * Runs a one-shot cleanup for each start command. It takes the first storage location from the
 * network client and pairs the files there with tracks through the migration manager on its
 * scheduler. It then hands the pairs to an orphan cleaner, all while the wake lock is held. A new
 * start drops the earlier run before it begins, and destroy drops the current one.
 */
package com.uma.plus.services;

import android.content.Context;
import android.content.Intent;

import unnamed.DataComponent;
import unnamed.FileMigrationManager;
import unnamed.FileWithTracksPairer;
import unnamed.Logger;
import unnamed.MetaFileService;
import unnamed.OrphanFileCleaner;
import unnamed.PlaybackServiceBase;
import unnamed.SafePair;
import unnamed.lxw;
import unnamed.lyf;

/**
 * Checks the chosen storage of saved tracks against the saved tracks of the database and deletes
 * the files that no saved track owns; runs once per start, on the migration thread.
 */
public final class TrackFileVerificationService extends PlaybackServiceBase {

    public static lxw startVerification(final Context context) {
        return lxw.i(() -> context.startService(new Intent(context, TrackFileVerificationService.class)));
    }

    @Override
    public final String getWakeLockTag() {
        return "TrackFileVerificationService:verification";
    }

    @Override
    public final String getWifiLockTag() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        final DataComponent data = model.dataComponent;
        final FileMigrationManager migration = new FileMigrationManager(this, data.boomDatabase, data.networkClient, new MetaFileService());
        final FileWithTracksPairer pairer = new FileWithTracksPairer(migration);
        // Cancels a run still going from an earlier start, so only one verification works at a
        // time.
        subscriptions.unsubscribe();
        // Only the first location emitted is checked, and the empty action passed along with the
        // wake locks adds no extra cleanup.
        subscriptions = withWakeLocks(data.networkClient.locations.first()
                        .d(migration.migrationScheduler)
                        .A(location -> lyf.g((lyf<SafePair>) pairer.bJ(location)))
                        .i(new OrphanFileCleaner(migration)),
                () -> { })
                .subscribe(pair -> { }, error -> Logger.logError((Throwable) error));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
