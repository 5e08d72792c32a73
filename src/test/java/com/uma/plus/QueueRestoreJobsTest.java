package com.uma.plus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.ComponentBase;

/**
 * Job 11: the play queue is kept in the app's preferences and comes back in the player after the
 * app starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueRestoreJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 11: a track played from My music, then paused, is in the player again after a restart of the app, paused. */
    @Test
    public void playedTrackComesBackAfterRestart() throws Exception {
        MainActivity main = app.signIn();
        ServiceController<PlayerService> service = AppRun.startPlayerService();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        TextView title = AppRun.player(main).findViewById(R.id.title);
        View playPause = AppRun.player(main).findViewById(R.id.button_play_pause);
        assertTrue("the tapped track does not play", AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()) && playPause.isSelected(), 10000));
        playPause.performClick();
        assertTrue("not paused", AppRun.idleUntil(() -> !playPause.isSelected(), 3000));
        SharedPreferences prefs = main.getSharedPreferences("VK_MUSIC_PREFERENCES", Context.MODE_PRIVATE);
        assertTrue("the queue is not saved: " + prefs.getAll().keySet(), AppRun.idleUntil(
                () -> prefs.getAll().get("PERMANENT_STATE_SELECTED_TRACK_ID") != null && String.valueOf(prefs.getAll().get("PERMANENT_STATE_TRACK_LIST")).contains("Open Socket"), 10000));

        // The app starts again: the process's objects are gone, its preferences stay.
        service.destroy();
        main.finish();
        restartProcess();
        app.launch();
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull("no main screen after the restart", next);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        PlayerService player = AppRun.startPlayerService().get();
        TextView shown = AppRun.player(again).findViewById(R.id.title);
        View shownPlayPause = AppRun.player(again).findViewById(R.id.button_play_pause);
        assertTrue("the saved track is not in the player, paused: " + shown.getText(), AppRun.idleUntil(() -> "Open Socket".equals(shown.getText().toString())
                && player.playbackController.player.getDuration() > 0 && !shownPlayPause.isSelected(), 10000));
        // Paused, it stands while the clock moves (played, it would go on past its first second).
        assertTrue("the restored track plays", AppRun.idleUntil(() -> {
            long before = player.getProgress();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return player.getProgress() == before;
        }, 5000) && player.getProgress() < 1000 && !shownPlayPause.isSelected());
    }

    /** The app-wide components (made once per application) are dropped, as a new process has none. */
    @SuppressWarnings("unchecked")
    private static void restartProcess() throws Exception {
        Field instances = ComponentBase.class.getDeclaredField("INSTANCES");
        instances.setAccessible(true);
        Map<Context, ?> all = (Map<Context, ?>) instances.get(null);
        synchronized (all) {
            all.remove(RuntimeEnvironment.getApplication());
        }
    }
}
