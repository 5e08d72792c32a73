package com.uma.plus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;

import java.lang.reflect.Field;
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

    /** Job 11: a track played from My music is in the player again after a restart of the app. */
    @Test
    public void playedTrackComesBackAfterRestart() throws Exception {
        MainActivity main = app.signIn();
        ServiceController<PlayerService> service = AppRun.startPlayerService();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        TextView title = main.findViewById(R.id.player_container).findViewById(R.id.title);
        assertTrue("the tapped track does not play", AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 10000));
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
        AppRun.startPlayerService();
        TextView shown = again.findViewById(R.id.player_container).findViewById(R.id.title);
        assertTrue("the saved track is not in the player: " + shown.getText(), AppRun.idleUntil(() -> "Open Socket".equals(shown.getText().toString()), 10000));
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
