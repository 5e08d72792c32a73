package com.uma.plus.services;

import android.content.Intent;

import com.uma.plus.R;

import unnamed.Logger;
import unnamed.Observable;
import unnamed.PlaybackServiceBase;
import unnamed.TrackMigrationErrorConsumer;
import unnamed.TrackMigrationStopAction;

/**
 * Keeps the process alive (foreground and a wake lock) while saved tracks move to another
 * storage; the copying runs on the migrator's thread.
 */
public final class TrackMigrationService extends PlaybackServiceBase {

    private static final String CHANNEL_ID = "migration";

    private boolean migrating;

    public static void logMigrationError(final Throwable error) {
        Logger.logError(error);
    }

    @Override
    public final String getWakeLockTag() {
        return "TrackMigrationService:migration";
    }

    @Override
    public final String getWifiLockTag() {
        return null;
    }

    /**
     * Runs the migration stream until it ends; false when a migration already runs.
     */
    public final boolean startMigration(final Observable<?> migration) {
        if (migrating) {
            return false;
        }
        migrating = true;
        startService(new Intent(this, TrackMigrationService.class));
        startForeground(R.id.notification_track_migration, createProgressNotification(CHANNEL_ID, getString(R.string.app_name)));
        subscriptions = withWakeLocks(migration, () -> {
            migrating = false;
            new TrackMigrationStopAction(this).run();
        }).subscribe(status -> { }, new TrackMigrationErrorConsumer(this));
        return true;
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
