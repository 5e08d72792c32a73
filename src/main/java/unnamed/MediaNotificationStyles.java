/*
 * Implements a media notification style for NotificationCompat. On Lollipop and later, apply
 * passes the compact actions and the session token to the platform Notification.MediaStyle, and
 * both view builders return null. On older releases the style builds its own RemoteViews: a
 * compact view with up to three chosen actions and a big view with up to five actions. Both views
 * get a cancel button when ongoing is set.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.mediacompat.R;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.RemoteViews;

public final class MediaNotificationStyles {
    public static final class a extends NotificationCompat.Style {
        /**
         * Given to the platform style as its media session on Lollipop and later; older releases
         * never read it.
         */
        public MediaSessionCompat.Token sessionToken;
        /**
         * Indices into the builder's actions that the compact view shows; null shows none.
         */
        public int[] compactActions = null;
        /**
         * On older releases this makes the notification ongoing and shows the cancel button;
         * Lollipop and later ignore it.
         */
        public boolean ongoing;
        /**
         * Fired by the cancel button, which appears only when ongoing is set.
         */
        public PendingIntent cancelIntent;

        @Override
        public final void apply(gs builder) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Notification.Builder b = builder.dN();
                Notification.MediaStyle style = new Notification.MediaStyle();
                if (compactActions != null) {
                    style.setShowActionsInCompactView(compactActions);
                }
                if (sessionToken != null) {
                    style.setMediaSession((MediaSession.Token) sessionToken.getToken());
                }
                b.setStyle(style);
            } else if (ongoing) {
                // Older releases get only the ongoing flag here; their layout comes from the two
                // make methods.
                builder.dN()
                    .setOngoing(true);
            }
        }

        @Override
        public final RemoteViews makeContentView() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Null means no custom view, so the MediaStyle set in apply stays in effect.
                return null;
            }
            RemoteViews view = buildContentView(R.layout.notification_template_media, true);
            final int numActions = builder.actions.size();
            // At most three compact slots are used: compactActions of {0, 2, 4, 5} shows buttons
            // for actions 0, 2 and 4.
            final int numActionsInCompact = compactActions == null
                ? 0
                : Math.min(compactActions.length, 3);
            // Clearing media_actions first leaves only the buttons added below in it.
            view.removeAllViews(R.id.media_actions);
            if (numActionsInCompact > 0) {
                for (int i = 0; i < numActionsInCompact; i++) {
                    if (i >= numActions) {
                        throw new IllegalArgumentException(String.format(
                            "setShowActionsInCompactView: action %d out of bounds (max %d)", i, numActions - 1));
                    }
                    final NotificationCompat.Action action = builder.actions.get(compactActions[i]);
                    final RemoteViews button = buildMediaAction(action);
                    view.addView(R.id.media_actions, button);
                }
            }
            if (ongoing) {
                // When ongoing, the cancel button replaces the end padder and takes its alpha from
                // the cancel_button_image_alpha integer resource.
                view.setViewVisibility(R.id.end_padder, View.GONE);
                view.setViewVisibility(R.id.cancel_action, View.VISIBLE);
                view.setOnClickPendingIntent(R.id.cancel_action, cancelIntent);
                view.setInt(R.id.cancel_action, "setAlpha",
                    builder.mContext.getResources().getInteger(R.integer.cancel_button_image_alpha));
            } else {
                view.setViewVisibility(R.id.end_padder, View.VISIBLE);
                view.setViewVisibility(R.id.cancel_action, View.GONE);
            }
            return view;
        }

        /**
         * Builds one button from an action's icon. An action without a PendingIntent still shows
         * but does nothing when tapped. The title becomes the content description only from API
         * 15.
         */
        private RemoteViews buildMediaAction(NotificationCompat.Action action) {
            boolean actionDisabled = action.actionIntent == null;
            RemoteViews button = new RemoteViews(
                builder.mContext.getPackageName(), R.layout.notification_media_action);
            button.setImageViewResource(R.id.action0, action.icon);
            if (!actionDisabled) {
                button.setOnClickPendingIntent(R.id.action0, action.actionIntent);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                button.setContentDescription(R.id.action0, action.title);
            }
            return button;
        }

        @Override
        public final RemoteViews makeBigContentView() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return null;
            }
            // Capped at five: seven actions show the first five, in order. Up to three actions use
            // the narrow layout, so two actions get the narrow layout and four get the wide one.
            final int numActions = Math.min(builder.actions.size(), 5);
            RemoteViews big = buildContentView(numActions <= 3
                    ? R.layout.notification_template_big_media_narrow
                    : R.layout.notification_template_big_media,
                false);
            big.removeAllViews(R.id.media_actions);
            if (numActions > 0) {
                for (int i = 0; i < numActions; i++) {
                    final RemoteViews button = buildMediaAction(builder.actions.get(i));
                    big.addView(R.id.media_actions, button);
                }
            }
            // Unlike the compact view, the big view has no end padder to toggle.
            if (ongoing) {
                big.setViewVisibility(R.id.cancel_action, View.VISIBLE);
                big.setInt(R.id.cancel_action, "setAlpha",
                    builder.mContext.getResources().getInteger(R.integer.cancel_button_image_alpha));
                big.setOnClickPendingIntent(R.id.cancel_action, cancelIntent);
            } else {
                big.setViewVisibility(R.id.cancel_action, View.GONE);
            }
            return big;
        }
    }
}
