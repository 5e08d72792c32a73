package com.uma.plus.services;

import android.content.Intent;

import com.uma.plus.R;
import com.uma.plus.logic.trackloading.exception.CancelDownloadException;
import com.uma.plus.logic.trackloading.exception.InterruptDownloadException;

import unnamed.BaseDownloadController;
import unnamed.Logger;
import unnamed.Observable;
import unnamed.PlaybackServiceBase;
import unnamed.TrackLoaderErrorConsumer;
import unnamed.TrackLoaderNoopAction;

/**
 * Keeps the process alive (foreground, wake and Wi-Fi locks) while the download queue of
 * TrackDownloadManager runs; the downloads themselves run on the downloader's thread.
 */
public final class TrackLoaderService extends PlaybackServiceBase {

    private static final String CHANNEL_ID = "downloads";

    private volatile boolean downloading;

    /**
     * Logs a download error; a cancelled or interrupted download is no error.
     */
    public static void logLoadError(final Throwable error) {
        if (!(error instanceof CancelDownloadException) && !(error instanceof InterruptDownloadException)) {
            Logger.logError(error);
        }
    }

    @Override
    public final String getWakeLockTag() {
        return "TrackLoaderService:download";
    }

    @Override
    public final String getWifiLockTag() {
        return "TrackLoaderService:download";
    }

    public final boolean isDownloading() {
        return downloading;
    }

    /**
     * Runs the download progress stream until it ends; false when a download already runs. The
     * download is over once the stream ends (its locks go half a second later), so that the next
     * queued track gets a new stream.
     */
    public final boolean attachProgress(final Observable<?> progress) {
        if (downloading) {
            return false;
        }
        downloading = true;
        startService(new Intent(this, TrackLoaderService.class));
        startForeground(BaseDownloadController.DOWNLOAD_NOTIFICATION_ID, createProgressNotification(CHANNEL_ID, getString(R.string.app_name)));
        subscriptions = withWakeLocks(progress.doOnTerminate(() -> downloading = false), () -> {
            // A download started since keeps its notification.
            if (!downloading) {
                stopForeground(true);
            }
        }).subscribe(value -> { }, new TrackLoaderErrorConsumer(this), new TrackLoaderNoopAction(this));
        return true;
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
