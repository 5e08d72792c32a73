package com.uma.plus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * My music and the library (jobs 22-27, 38-40) as a user runs them, against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LibraryJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 22: the library tab shows its tabs and, on the first one, the user's own music from music/my. */
    @Test
    public void libraryTabShowsMyMusic() {
        MainActivity main = app.signIn();
        openLibrary(main);
        assertNotNull("tab strip", findText(main, "Playlists"));
        assertNotNull("tab strip", findText(main, "Wall"));
        assertTrue("my music tracks shown", AppRun.idleUntil(() -> findText(main, "Open Socket") != null
                && findText(main, "Midnight Listener") != null, 10000));
        assertTrue("my playlists shown", AppRun.idleUntil(() -> findText(main, "Road Trip") != null, 5000));
        AppRun.screenshot(main, "library");
    }

    private static void openLibrary(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.navigation_bar);
        bar.getChildAt(3).performClick();
        AppRun.idle();
    }

    /** The shown view whose text is text, or null. */
    static TextView findText(MainActivity main, String text) {
        return findText(main.getWindow().getDecorView(), text);
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
