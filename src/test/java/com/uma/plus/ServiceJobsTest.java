package com.uma.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaController;

/**
 * The app's background parts as a user meets them (jobs 11, 15, 18, 21, 43, 62, 63): the player
 * service's notification and media keys, the queue kept over a restart, the library sync, the
 * retried uploads and the push registration, against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ServiceJobsTest.SessionServiceController.class)
public class ServiceJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /**
     * Job 15: while a track plays the player service shows a media notification with previous, pause
     * and next; its pause action, sent as the notification sends it, pauses the player.
     */
    @Test
    public void playingShowsNotificationWhosePausePauses() throws Exception {
        MainActivity main = app.signIn();
        ServiceController<PlayerService> service = startPlayerService();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        View player = AppRun.player(main);
        View playPause = player.findViewById(R.id.button_play_pause);
        assertTrue("playing", AppRun.idleUntil(playPause::isSelected, 5000));
        awaitNotification(main, "Open Socket", "[Pause, Next]");

        player.findViewById(R.id.button_forward).performClick();
        Notification shown = awaitNotification(main, "Midnight Listener", "[Previous, Pause, Next]");
        // The media style shows the three in the compact view and ties the notification to the session.
        assertArrayEquals(new int[] {0, 1, 2}, shown.extras.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));

        SessionServiceController.session = (MediaSession) service.get().mediaSession.getMediaSession();
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        shadowApp.clearStartedServices();
        shown.actions[1].actionIntent.send();
        Intent pause = shadowApp.getNextStartedService();
        assertNotNull("the pause action starts nothing", pause);
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, ((KeyEvent) pause.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
        service.withIntent(pause).startCommand(0, 2);
        assertTrue("the pause key did not pause", AppRun.idleUntil(() -> !playPause.isSelected(), 5000));
        assertTrue("the notification does not offer play", AppRun.idleUntil(() -> {
            Notification now = playerNotification(main);
            return now != null && now.actions != null && "Play".contentEquals(now.actions[1].title);
        }, 5000));
    }

    /**
     * Job 43: opening the library's saved tracks tab brings the saved music in step with the server
     * (the user's playlists and their tracks), and the app keeps the library as synced.
     */
    @Test
    public void savedTracksTabSyncsLibrary() {
        MainActivity main = app.signIn();
        SharedPreferences prefs = main.getSharedPreferences("VK_MUSIC_PREFERENCES", Context.MODE_PRIVATE);
        assertFalse(String.valueOf(prefs.getAll().get("1|DATABASE_SYNC_STATE")).contains("SYNCED"));
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.idle();
        AppRun.clickText(main, main.getString(R.string.tracks));
        assertTrue("the library was not synced: " + prefs.getAll().get("1|DATABASE_SYNC_STATE"), AppRun.idleUntil(
                () -> String.valueOf(prefs.getAll().get("1|DATABASE_SYNC_STATE")).matches("\\W*SYNCED\\W*"), 10000));
    }

    /** Job 63: signing in registers the device's push id (its instance-id token) with the music API. */
    @Test
    public void signInRegistersPushId() {
        app.signIn();
        String[] pushId = new String[1];
        FirebaseInstanceId.getInstance().requestInstanceId(FirebaseInstanceId.getInstance().app, "*")
                .addOnSuccessListener(result -> pushId[0] = result.getToken());
        assertNotNull(pushId[0]);
        assertEquals("the server has not the device's push id", pushId[0], app.server.pushToken("1"));
    }

    /**
     * Robolectric runs no media session service: a media key that a controller sends is handed to
     * the app's session as the system hands it (its callback, on the session's thread).
     */
    @Implements(MediaController.class)
    public static class SessionServiceController extends ShadowMediaController {
        static MediaSession session;

        @Implementation
        public boolean dispatchMediaButtonEvent(KeyEvent key) throws Exception {
            java.lang.reflect.Method dispatch = MediaSession.class.getDeclaredMethod("dispatchMediaButton",
                    MediaSessionManager.RemoteUserInfo.class, Intent.class);
            dispatch.setAccessible(true);
            dispatch.invoke(session, new MediaSessionManager.RemoteUserInfo("com.android.systemui", 1, 1000),
                    new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key));
            return true;
        }
    }

    /** The player service that the main screen started, created and started as Android would. */
    private static ServiceController<PlayerService> startPlayerService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the main screen starts the player service", started);
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, started);
        service.create().startCommand(0, 1);
        return service;
    }

    /** The player notification once it shows the track with these actions. */
    private static Notification awaitNotification(Context context, String title, String actions) {
        Notification[] shown = new Notification[1];
        boolean found = AppRun.idleUntil(() -> (shown[0] = playerNotification(context)) != null && shown[0].actions != null
                && title.equals(String.valueOf(shown[0].extras.getCharSequence(Notification.EXTRA_TITLE)))
                && actions.equals(actionTitles(shown[0])), 5000);
        assertTrue("no player notification for " + title + " with " + actions + ": " + (shown[0] == null ? null
                : shown[0].extras.getCharSequence(Notification.EXTRA_TITLE) + " " + (shown[0].actions == null ? null : actionTitles(shown[0]))), found);
        return shown[0];
    }

    /** The titles of the notification's action buttons, in order. */
    private static String actionTitles(Notification notification) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles.toString();
    }

    /** The notification the player shows now (posted or in the foreground), or null. */
    private static Notification playerNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(R.id.audio_player_notification);
    }

}
