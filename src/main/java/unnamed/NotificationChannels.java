/*
 * ensureChannel makes sure a notification channel with the given id exists and returns the id
 * unchanged on every path. On API 26 and later it builds the channel from a fixed table of four
 * ids. It does so only when the system has no such channel yet or the stored version for that id
 * is 1.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;

import com.uma.plus.R;

public final class NotificationChannels {
    public static String ensureChannel(final Context context, final String channelId) {
        // Notification channels exist only from API 26, so older releases just get the id back.
        if (Build.VERSION.SDK_INT < 26) {
            return channelId;
        }

        final SharedPreferences prefs = context.getSharedPreferences("NotificationChannel", Context.MODE_PRIVATE);
        // A missing key reads as 0, which leaves an existing channel as it is.
        final int version = prefs.getInt("Version_" + channelId, 0);

        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is created, yet the id is still returned.
        if (manager != null) {
            final NotificationChannel channel = manager.getNotificationChannel(channelId);
            // An id outside the table throws only when this block runs. An unknown id whose
            // channel already exists, with a stored version other than 1, returns normally.
            if (channel == null || version == 1) {
                String channelName;
                int defaultImportance;
                boolean enableSound;
                boolean showBadge;
                Integer lightColor;
                boolean vibrate;
                switch (channelId) {
                    // Each case sets the name, importance, sound, badge, light and vibration. Only
                    // last_fm uses default importance, a red light and vibration.
                    case "channel_id_last_fm":
                        channelName = context.getString(R.string.channel_name_last_fm);
                        defaultImportance = NotificationManager.IMPORTANCE_DEFAULT;
                        enableSound = false;
                        showBadge = true;
                        lightColor = Color.RED;
                        vibrate = true;
                        break;
                    case "channel_id_player":
                        channelName = context.getString(R.string.channel_name_player);
                        defaultImportance = NotificationManager.IMPORTANCE_LOW;
                        enableSound = true;
                        showBadge = false;
                        lightColor = null;
                        vibrate = false;
                        break;
                    case "channel_id_track_loading":
                        channelName = context.getString(R.string.channel_name_track_loading);
                        defaultImportance = NotificationManager.IMPORTANCE_LOW;
                        enableSound = true;
                        showBadge = true;
                        lightColor = null;
                        vibrate = false;
                        break;
                    case "channel_id_track_migration":
                        channelName = context.getString(R.string.channel_name_track_migration);
                        defaultImportance = NotificationManager.IMPORTANCE_LOW;
                        enableSound = true;
                        showBadge = true;
                        lightColor = null;
                        vibrate = false;
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported channel " + channelId);
                }

                final NotificationChannel newChannel = new NotificationChannel(channelId, channelName, defaultImportance);
                if (lightColor != null) {
                    newChannel.enableLights(true);
                    newChannel.setLightColor(lightColor);
                } else {
                    newChannel.enableLights(false);
                }
                if (enableSound) {
                    // A null sound gives the channel no sound. The player, track loading and
                    // migration channels are therefore silent, while last_fm keeps the default
                    // sound.
                    newChannel.setSound(null, null);
                }
                newChannel.setShowBadge(showBadge);
                // Every channel shows its notifications in full on the lock screen.
                newChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                newChannel.enableVibration(vibrate);
                manager.createNotificationChannel(newChannel);
            }
        }
        return channelId;
    }
}
