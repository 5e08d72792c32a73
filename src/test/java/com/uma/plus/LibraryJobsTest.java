package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * My music and the library (jobs 22-27, 38-40) as a user runs them, against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Each track row shows its cover.
        View cover = AppRun.find(AppRun.trackRow(findOnMyMusic(main, "Open Socket")), v -> v instanceof com.facebook.drawee.view.SimpleDraweeView);
        assertTrue("no cover", cover.isShown() && ((com.facebook.drawee.view.SimpleDraweeView) cover).getController() != null);
        AppRun.screenshot(main, "library");
    }

    /** Job 23: the track menu's header removes a track from My music (music/my/remove); the row goes. */
    @Test
    public void trackMenuRemovesFromMyMusic() {
        MainActivity main = app.signIn();
        openLibrary(main);
        assertTrue(AppRun.idleUntil(() -> findText(main, "Open Socket") != null, 10000));
        openTrackMenu(findOnMyMusic(main, "Open Socket"));
        assertTrue("the menu shows the track is in my music",
                AppRun.idleUntil(() -> AppRun.dialogText("Remove from my music") != null, 10000));
        // Each action is a row of a finger's height with a line under it, not a blank band.
        TextView action = AppRun.dialogText("Save to device");
        assertTrue(action.getHeight() >= 48 && ((View) action.getParent()).getHeight() - action.getHeight() <= 1);
        // The artist item that opens the artist page reads so; the other one searches the artist's tracks.
        assertTrue(AppRun.dialogText("Upload") == null && AppRun.dialogText("Find the artist's tracks") != null);
        AppRun.dialogText("Remove from my music").performClick();
        assertTrue("removed on the server", AppRun.idleUntil(() -> !app.server.myMusic("1").contains("t1"), 5000));
        assertTrue("the row goes", AppRun.idleUntil(() -> findOnMyMusic(main, "Open Socket") == null, 5000));
    }

    /** Job 23: a track of a playlist that is not in My music is added from its menu (music/my/add). */
    @Test
    public void trackMenuAddsToMyMusic() {
        MainActivity main = app.signIn();
        openLibrary(main);
        assertTrue(AppRun.idleUntil(() -> findText(main, "Road Trip") != null, 10000));
        tap(findText(main, "Road Trip"));
        assertTrue(AppRun.idleUntil(() -> findText(main, "Sine of the Times") != null, 10000));
        openTrackMenu(findText(main, "Sine of the Times"));
        assertTrue(AppRun.idleUntil(() -> AppRun.dialogText("Add to my music") != null, 10000));
        AppRun.dialogText("Add to my music").performClick();
        assertTrue("added on the server", AppRun.idleUntil(() -> app.server.myMusic("1").contains("t17"), 5000));
    }

    /**
     * Job 25: a search from My music's search row (the keyboard's search action) searches the
     * user's own music (search/useraudio).
     */
    @Test
    public void filterSearchesMyMusic() {
        MainActivity main = app.signIn();
        openLibrary(main);
        assertTrue(AppRun.idleUntil(() -> findText(main, "Open Socket") != null, 10000));
        EditText filter = (EditText) AppRun.find(main.findViewById(R.id.view_pager), v -> v instanceof EditText);
        // Not a blank band with a line under the tabs: the row tells what it is for.
        assertEquals("Search", String.valueOf(filter.getHint()));
        filter.requestFocus();
        filter.setText("blue");
        filter.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("only the matching track stays", AppRun.idleUntil(() -> findOnMyMusic(main, "Blue Null") != null
                && findOnMyMusic(main, "Open Socket") == null && findOnMyMusic(main, "Datagram") == null, 10000));
        // The tab's state outlives the screen (as in the app's process): the next test starts unfiltered.
        // The search's next page is asked for first (the footer's progress hides): one answered later
        // would store its results in that state again.
        assertTrue(AppRun.idleUntil(() -> AppRun.find(main.findViewById(R.id.view_pager), v -> v instanceof ProgressBar) == null, 10000));
        ((View) filter.getParent()).findViewById(R.id.clear).performClick();
        AppRun.idle();
    }

    /**
     * Job 26: the search tab's recently played header opens the history (music/recentTracks); its
     * toolbar's edit mode removes a played track (music/removeFromPlaybackHistory).
     */
    @Test
    public void recentlyPlayedEditModeRemovesEntry() {
        MainActivity main = app.signIn();
        openLibrary(main);
        AppRun.awaitRow(main, "Datagram", 30000).performClick();
        assertTrue("not played", AppRun.idleUntil(() -> app.server.recentTracks("1").contains("t9"), 10000));
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        assertTrue("no recently played block", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return AppRun.find(main.getWindow().getDecorView(), v -> v.getId() == R.id.recent_tracks_header) != null;
        }, 10000));
        AppRun.find(main.getWindow().getDecorView(), v -> v.getId() == R.id.recent_tracks_header).performClick();
        AppRun.idle();
        View list = main.findViewById(R.id.track_list);
        assertNotNull("the history screen does not open", list);
        assertTrue("the history shows no played track", AppRun.idleUntil(() -> AppRun.findText(list, "Datagram") != null, 10000));
        AppRun.idleUntil(() -> false, 1000);
        assertNotNull("the history falls back to its spinner", AppRun.findText(list, "Datagram"));
        AppRun.clickText(main, "Edit");
        AppRun.layout(main);
        View row = AppRun.findText(list, "Datagram");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // One row: the remove control beside the track, not a band below it.
        assertTrue(row.findViewById(R.id.rotateView).getBottom() <= row.findViewById(R.id.track_row_block).getBottom());
        row.findViewById(R.id.rotateView).performClick();
        assertTrue("not removed on the server", AppRun.idleUntil(() -> !app.server.recentTracks("1").contains("t9"), 10000));
        assertTrue("the row stays", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return AppRun.findText(list, "Datagram") == null;
        }, 5000));
    }

    /**
     * Job 24: My music's Edit opens its edit screen; a track dragged down is saved with another taken
     * out (music/reorderLogTracks) and the tab shows the new order. A refused save (the server's
     * error answer) shows the app's error and keeps the screen with its list.
     */
    @Test
    public void editMyMusicReordersAndRemoves() {
        MainActivity main = app.signIn();
        openLibrary(main);
        assertTrue(AppRun.idleUntil(() -> findOnMyMusic(main, "Open Socket") != null, 10000));
        tap(findOnMyMusic(main, "Edit"));
        View list = main.findViewById(R.id.liked_tracks_fragment);
        assertNotNull("no edit screen", list);
        // Open Socket (first) is dragged below Datagram (third).
        PlaylistEditJobsTest.drag(main, editRow(main, list, "Open Socket"), R.id.actionSecondary, editRow(main, list, "Datagram"));
        app.server.setMinimumAppVersion("99");
        AppRun.clickText(main, "Done");
        assertTrue("no error shown", AppRun.idleUntil(() -> AppRun.dialogText(main.getString(R.string.obsolete_version_title)) != null, 10000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        assertEquals(Arrays.asList("t1", "t2", "t9", "t13"), app.server.myMusic("1"));
        assertTrue("the edit screen goes", list.isShown() && AppRun.findText(list, "Open Socket") != null);
        app.server.setMinimumAppVersion(null);
        // Datagram is taken out.
        editRow(main, list, "Datagram").findViewById(R.id.rotateView).performClick();
        AppRun.clickText(main, "Done");
        assertTrue("not saved on the server", AppRun.idleUntil(() -> app.server.myMusic("1").equals(Arrays.asList("t2", "t1", "t13")), 10000));
        assertTrue("the tab does not show the new order", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            TextView first = findOnMyMusic(main, "Midnight Listener");
            TextView second = findOnMyMusic(main, "Open Socket");
            return first != null && second != null && findOnMyMusic(main, "Datagram") == null && top(first) < top(second);
        }, 10000));
    }

    /** The edit screen's row (its whole item view) that shows the track title, once the list shows it. */
    static View editRow(MainActivity main, View list, String title) {
        assertTrue("no row " + title, AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return AppRun.findText(list, title) != null;
        }, 10000));
        View row = AppRun.findText(list, title);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Taps the view, or the nearest of its parents that takes taps (a list row, a card). */
    static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    /** Taps the more button of the track row that shows the title. */
    private static void openTrackMenu(View title) {
        AppRun.trackRow(title).getMoreView().performClick();
        AppRun.idle();
    }

    private static void openLibrary(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.navigation_bar);
        bar.getChildAt(3).performClick();
        AppRun.idle();
    }

    /** The shown view on the library's first tab, My music, whose text is text, or null (the Wall tab may show the same tracks). */
    private static TextView findOnMyMusic(MainActivity main, String text) {
        ViewGroup pager = main.findViewById(R.id.view_pager);
        return pager == null || pager.getChildCount() == 0 ? null : AppRun.findText(pager.getChildAt(0), text);
    }

    /** The shown view whose text is text, or null. */
    static TextView findText(MainActivity main, String text) {
        return AppRun.findText(main.getWindow().getDecorView(), text);
    }
}
