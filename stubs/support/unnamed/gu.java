// Stands in for the support library's NotificationCompatBuilder: fills a platform Notification.Builder from NotificationCompat.Builder.
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

public final class gu implements gs {

    /** The app's builder this one was made from. */
    final NotificationCompat.Builder EQ;

    final Notification.Builder mBuilder;

    /** Extras handed to the platform builder. */
    final Bundle DW = new Bundle();

    /** Each action's extras, in action order. */
    final List<Bundle> ER = new ArrayList<>();

    /** Content, big content and heads-up views. */
    RemoteViews EC;
    RemoteViews ED;
    RemoteViews EE;

    /** Group alert behaviour: 0 all, 1 summary only, 2 children only. */
    int EJ;

    public gu(final NotificationCompat.Builder b) {
        this.EQ = b;
        final Notification n = b.notification;
        this.mBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(b.mContext, b.channelId)
                : new Notification.Builder(b.mContext);
        // Unlike NotificationCompatBuilder, which also copies the LED colour and on/off timing
        // from the notification, this stub never calls setLights, so lights set on the app's
        // builder are dropped.
        mBuilder.setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setContent(b.contentView)
                .setTicker(n.tickerText, b.tickerView)
                .setDeleteIntent(n.deleteIntent)
                .setOngoing(b.ongoing || (n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(b.defaults)
                .setContentTitle(b.contentTitle)
                .setContentText(b.contentText)
                .setContentInfo(b.contentInfo)
                .setContentIntent(b.contentIntent)
                .setFullScreenIntent(b.fullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon(b.largeIcon)
                .setNumber(b.number)
                .setProgress(b.progressMax, b.progress, b.progressIndeterminate)
                .setSubText(b.subText)
                .setUsesChronometer(b.usesChronometer)
                .setPriority(b.priority)
                .setShowWhen(b.showWhen)
                .setLocalOnly(b.localOnly)
                .setGroup(b.key)
                .setGroupSummary(b.groupSummary)
                .setSortKey(b.sortKey)
                .setCategory(b.category)
                .setColor(b.color)
                .setVisibility(b.visibility);
        if (n.sound != null) {
            mBuilder.setSound(n.sound, n.audioAttributes);
        }
        if (n.vibrate != null) {
            mBuilder.setVibrate(n.vibrate);
        }
        for (final String person : b.people) {
            mBuilder.addPerson(person);
        }
        for (final NotificationCompat.Action action : b.actions) {
            final Notification.Action.Builder actionBuilder =
                    new Notification.Action.Builder(action.icon, action.title, action.actionIntent);
            // The real builder also writes the allow-generated-replies flag into these extras on
            // every API level; this stub passes it only through setAllowGeneratedReplies on N and
            // later.
            final Bundle actionExtras = action.extras != null ? new Bundle(action.extras) : new Bundle();
            actionBuilder.addExtras(actionExtras);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                actionBuilder.setAllowGeneratedReplies(action.allowGeneratedReplies);
            }
            mBuilder.addAction(actionBuilder.build());
            ER.add(actionExtras);
        }
        if (b.extras != null) {
            DW.putAll(b.extras);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBuilder.setExtras(DW).setRemoteInputHistory(b.remoteInputHistory);
            if (b.contentView != null) {
                mBuilder.setCustomContentView(b.contentView);
            }
            if (b.bigContentView != null) {
                mBuilder.setCustomBigContentView(b.bigContentView);
            }
            if (b.headsUpContentView != null) {
                mBuilder.setCustomHeadsUpContentView(b.headsUpContentView);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setShortcutId(b.shortcutId)
                    .setTimeoutAfter(b.timeoutAfter)
                    .setGroupAlertBehavior(b.groupAlertBehavior);
            // The real builder passes the colorized value whenever one was set, so an explicit
            // false also reaches the platform; here only true is ever passed.
            if (b.colorized) {
                mBuilder.setColorized(true);
            }
        }
        this.EC = b.contentView;
        this.ED = b.bigContentView;
        this.EE = b.headsUpContentView;
        this.EJ = b.groupAlertBehavior;
    }

    @Override
    public Notification.Builder dN() {
        return mBuilder;
    }

    /** Silences a notification that its group alert behaviour keeps quiet. */
    static void b(final Notification notification) {
        notification.sound = null;
        notification.vibrate = null;
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
    }
}
