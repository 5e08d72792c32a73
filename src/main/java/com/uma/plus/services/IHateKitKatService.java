package com.uma.plus.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.KeyEvent;

/**
 * Started when the player notification is swiped away (older systems leave the media session
 * running then): stops the player with a media stop key and ends itself.
 */
public final class IHateKitKatService extends Service {

    public static PendingIntent createDeleteIntent(final Context context) {
        return PendingIntent.getService(context, 0, new Intent(context, IHateKitKatService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        try {
            PlayerService.createMediaButtonIntent(this, KeyEvent.KEYCODE_MEDIA_STOP).send();
        } catch (final PendingIntent.CanceledException exception) {
            unnamed.Logger.logError(exception);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
