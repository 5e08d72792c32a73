/*
 * Each call builds a full RemoteViews for the player layout. It fills the title, subtitle and
 * play/pause icon either from a playback state or as empty, then pushes the result to every placed
 * instance of this widget. Both buttons carry media-key intents for PlayerService, which are
 * attached again each time the views are built.
 */
package com.uma.plus.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.RemoteViews;

import com.uma.plus.R;
import com.uma.plus.services.PlayerService;

import unnamed.PlaybackNotifier;

/**
 * The home screen player: the current track and play/pause and stop buttons that go to
 * PlayerService as media keys.
 */
public final class PlayerWidget extends AppWidgetProvider {

    public static void update(final Context context, final PlaybackNotifier.PlaybackState2 state) {
        final RemoteViews views = createViews(context);
        // When info is null, both texts are left empty and no getter is called on it.
        views.setTextViewText(R.id.audio_player_notification_title, state.info != null ? state.info.getTrackTitle() : "");
        views.setTextViewText(R.id.audio_player_notification_subtitle, state.info != null ? state.info.getArtistName() : "");
        // Shows a pause icon while playing and a play icon otherwise.
        views.setImageViewResource(R.id.audio_player_notification_play_pause,
                state.isPlaying ? R.drawable.ic_notification_pause : R.drawable.ic_notification_play);
        push(context, views);
    }

    /**
     * Nothing is playing.
     */
    public static void clear(final Context context) {
        final RemoteViews views = createViews(context);
        views.setTextViewText(R.id.audio_player_notification_title, "");
        views.setTextViewText(R.id.audio_player_notification_subtitle, "");
        views.setImageViewResource(R.id.audio_player_notification_play_pause, R.drawable.ic_notification_play);
        push(context, views);
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // A system update request shows the empty state whatever is playing, and it updates every
        // instance, not just appWidgetIds.
        clear(context);
    }

    private static RemoteViews createViews(final Context context) {
        // Each push replaces the widget's whole view set, so the click intents are set on every
        // build rather than once.
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.audio_player_notification);
        views.setOnClickPendingIntent(R.id.audio_player_notification_play_pause,
                PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        views.setOnClickPendingIntent(R.id.audio_player_notification_close,
                PlayerService.createMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_STOP));
        return views;
    }

    private static void push(final Context context, final RemoteViews views) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        final int[] ids = manager.getAppWidgetIds(new ComponentName(context, PlayerWidget.class));
        // When no widget is placed on the home screen, nothing is pushed.
        if (ids != null && ids.length > 0) {
            manager.updateAppWidget(ids, views);
        }
    }
}
