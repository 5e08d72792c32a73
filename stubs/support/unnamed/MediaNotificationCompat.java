// Stands in for the support library's media notification style (android.support.v4.media.app.NotificationCompat.MediaStyle), for the app's NotificationCompat.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaNotificationCompat {

    private MediaNotificationCompat() {
    }

    /** Shows the given actions in the compact view and links the notification to the media session. */
    public static class MediaStyle extends NotificationCompat.Style {

        public int[] actionsToShowInCompact;

        public MediaSessionCompat.Token token;

        /** Only read by platforms before Lollipop, which have no platform media style. */
        public boolean showCancelButton;

        public PendingIntent cancelButtonIntent;

        @Override
        public void apply(final gs builder) {
            final Notification.MediaStyle style = new Notification.MediaStyle();
            if (actionsToShowInCompact != null) {
                style.setShowActionsInCompactView(actionsToShowInCompact);
            }
            if (token != null) {
                style.setMediaSession((MediaSession.Token) token.getToken());
            }
            builder.dN().setStyle(style);
        }
    }
}
