package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.uma.plus.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Playback as a user runs it (jobs 7-13): play a track, the player's controls, shuffle and
 * repeat, the queue, its restore, speed and the sleep timer, against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaybackJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 9: the full player's shuffle and repeat buttons switch their modes, show them and keep them. */
    @Test
    public void shuffleAndRepeatButtonsSwitchModes() {
        MainActivity main = app.signIn();
        View shuffle = main.findViewById(R.id.button_shuffle);
        View repeat = main.findViewById(R.id.button_repeat);
        assertFalse(shuffle.isActivated());
        assertFalse(repeat.isSelected());

        shuffle.performClick();
        assertTrue("shuffle shown as on", AppRun.idleUntil(shuffle::isActivated, 3000));
        assertEquals("Shuffle is on", ShadowToast.getTextOfLatestToast());

        repeat.performClick();
        assertTrue("repeat shown as on", AppRun.idleUntil(repeat::isSelected, 3000));
        assertFalse("repeat of the list, not of the track", repeat.isActivated());
        assertEquals("Repeat is on", ShadowToast.getTextOfLatestToast());
        repeat.performClick();
        assertTrue("repeat of the track", AppRun.idleUntil(repeat::isActivated, 3000));
        assertEquals("Repeat track is on", ShadowToast.getTextOfLatestToast());
        AppRun.screenshot(main, "play-shuffle-repeat");

        SharedPreferences prefs = prefs(main);
        assertTrue("shuffle kept", prefs.getBoolean("IS_SHUFFLED", false));
        assertTrue("repeat kept", String.valueOf(prefs.getAll().get("REPEAT_MODE")).contains("REPEAT_SINGLE_TRACK"));

        repeat.performClick();
        assertTrue("repeat off", AppRun.idleUntil(() -> !repeat.isSelected() && !repeat.isActivated(), 3000));
        shuffle.performClick();
        assertTrue("shuffle off", AppRun.idleUntil(() -> !shuffle.isActivated(), 3000));
    }

    /** Job 13: the full player's sleep timer button turns the timer on and off, shows it and keeps it. */
    @Test
    public void sleepTimerButtonTurnsTimerOnAndOff() {
        MainActivity main = app.signIn();
        View timer = main.findViewById(R.id.button_sleep_timer);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertFalse(timer.isActivated());

        timer.performClick();
        assertTrue("timer shown as on", AppRun.idleUntil(timer::isActivated, 3000));
        assertEquals("Timer is on", ShadowToast.getTextOfLatestToast());
        assertTrue("timer kept", prefs(main).getBoolean("IS_TRACK_LIST_TRANSLATING", false));

        timer.performClick();
        assertTrue("timer shown as off", AppRun.idleUntil(() -> !timer.isActivated(), 3000));
        assertEquals("Timer is off", ShadowToast.getTextOfLatestToast());
    }

    /** The app's preferences, where the player keeps its modes. */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("VK_MUSIC_PREFERENCES", Context.MODE_PRIVATE);
    }
}
