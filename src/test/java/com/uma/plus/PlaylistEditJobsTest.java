package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.uma.plus.activities.CustomCropImageActivity;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.FeedPostProfileBlockView;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Making and changing playlists, reordering My music, recently played and bookmarks (jobs 24, 26,
 * 27, 29-32) as a user runs them, against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistEditJobsTest {
    /** Where the window is drawn while waiting: some of the app's work runs on drawing. */
    private static final android.graphics.Canvas CANVAS = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 29: a track's menu "Add to playlist" -> new playlist -> name: the server holds it with the track. */
    @Test
    public void createPlaylistFromTrackMenu() {
        MainActivity main = app.signIn();
        openAddToPlaylist(main, "Open Socket");
        // A name the server refuses as too long brings the name dialog back with the reason; it is named again there.
        newPlaylist(main, "n".repeat(101));
        assertTrue("no reason for the long name", AppRun.idleUntil(() -> AppRun.dialogText("The name is too long") != null, 10000));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_text)).setText("Night Drive");
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertTrue("the playlist is not made on the server",
                AppRun.idleUntil(() -> app.server.playlistTracks("1", "Night Drive") != null, 10000));
        assertEquals(Arrays.asList("t1"), app.server.playlistTracks("1", "Night Drive"));
        assertSuccessShown(main, "Playlist Night Drive created");
        // Back in the library, the playlists row holds the new playlist.
        main.onBackPressed();
        AppRun.idle();
        assertTrue("the new playlist is not listed", AppRun.idleUntil(() -> LibraryJobsTest.findText(main, "Night Drive") != null, 5000));
    }

    /** Job 29 behind the tariff gate: a new offline (saved) playlist asks for a tariff first. */
    @Test
    public void createOfflinePlaylistAsksForTariff() {
        MainActivity main = app.signIn();
        openAddToPlaylist(main, "Open Socket");
        openOfflineTab(main);
        await(main, v -> v.getId() == R.id.header && onCurrentPage(v)).performClick();
        assertTrue("no tariff offer", AppRun.idleUntil(() -> AppRun.dialogText("Connect a tariff") != null, 5000));
        assertTrue(AppRun.dialogText("Connect") != null);
    }

    /** Job 30: a track's menu "Add to playlist" -> an own playlist: the server adds the track to it. */
    @Test
    public void addTrackToPlaylist() {
        MainActivity main = app.signIn();
        openAddToPlaylist(main, "Midnight Listener");
        LibraryJobsTest.tap(await(main, v -> v instanceof TextView && "Road Trip".contentEquals(((TextView) v).getText()) && onCurrentPage(v)));
        assertTrue("the track is not added on the server",
                AppRun.idleUntil(() -> app.server.playlistTracks("1", "Road Trip").contains("t2"), 10000));
        assertEquals(Arrays.asList("t1", "t9", "t17", "t2"), app.server.playlistTracks("1", "Road Trip"));
        assertSuccessShown(main, "Playlist Road Trip created");
    }

    /** Job 30 from the editor: its "Add tracks" button opens the track picker, which lists My music. */
    @Test
    public void editorAddTracksOpensPicker() {
        MainActivity main = app.signIn();
        openEditor(main);
        AppRun.clickText(main, "Add tracks");
        View picker = await(main, v -> v.getId() == R.id.track_picker_list);
        // Its search field tells what it is for.
        assertEquals("Search", String.valueOf(((TextView) main.findViewById(R.id.componentLibrarySearchEditText)).getHint()));
        assertTrue("the picker lists no tracks", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return AppRun.findText(picker, "Midnight Listener") != null && AppRun.findText(picker, "Blue Null") != null;
        }, 10000));
    }

    /**
     * Job 27: a feed post's menu adds a bookmark; the bookmarks link lists it; its menu there removes it.
     * The list is cached for the user, and the removal clears the cache: opened again, the list shows
     * no removed post while the server's answer waits.
     */
    @Test
    public void bookmarkPostListAndRemove() {
        MainActivity main = app.signIn();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(1).performClick();
        AppRun.idle();
        postMenu(main, "Boris Jazz");
        LibraryJobsTest.tap(AppRun.dialogText("Add bookmark"));
        assertTrue("not bookmarked on the server", AppRun.idleUntil(() -> app.server.bookmarks("1").contains("f2"), 10000));

        // The app's bookmarks link opens the list of bookmarked posts.
        MainActivity bookmarks = Robolectric.buildActivity(MainActivity.class, AppRun.linkIntent("boom://bookmarks")).setup().get();
        postMenu(bookmarks, "Boris Jazz");
        assertTrue("the bookmarks list holds other posts", LibraryJobsTest.findText(bookmarks, "Anna Rock") == null);
        LibraryJobsTest.tap(AppRun.dialogText("Remove bookmark"));
        assertTrue("bookmark not removed on the server", AppRun.idleUntil(() -> app.server.bookmarks("1").isEmpty(), 10000));
        // The post leaves the list, with no error.
        assertTrue("the post stays in the list", AppRun.idleUntil(() -> {
            AppRun.layout(bookmarks);
            return LibraryJobsTest.findText(bookmarks, "Boris Jazz") == null;
        }, 5000));
        assertTrue("an error is shown", LibraryJobsTest.findText(bookmarks, "An error occurred") == null);

        Intent again = AppRun.linkIntent("boom://bookmarks");
        // The stand-in answers under its lock: held, its answers wait.
        synchronized (app.server) {
            MainActivity reopened = Robolectric.buildActivity(MainActivity.class, again).setup().get();
            assertFalse("the removed post shows from the cache", AppRun.idleUntil(() -> {
                AppRun.layout(reopened);
                return LibraryJobsTest.findText(reopened, "Boris Jazz") != null;
            }, 1500));
        }
    }

    /** Job 26: a played track shows in the recently played block (music/recentTracks) of the search tab. */
    @Test
    public void playedTrackShowsInRecentlyPlayed() {
        MainActivity main = app.signIn();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        AppRun.awaitRow(main, "Datagram", 30000).performClick();
        TextView title = AppRun.player(main).findViewById(R.id.title);
        assertTrue("the tapped track does not play", AppRun.idleUntil(() -> "Datagram".equals(title.getText().toString()), 10000));
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        AppRun.idle();
        View recent = await(main, v -> v.getId() == R.id.last_listened_tracks);
        assertTrue("the played track is not in the block", AppRun.idleUntil(() -> AppRun.findText(recent, "Datagram") != null, 10000));
    }

    /**
     * Job 31: the playlist page's More -> "Add tracks" opens the editor; a new title and description,
     * one track taken out and another dragged to the top are saved (playlists/editPlaylist), and the
     * page shows them.
     */
    @Test
    public void editPlaylistTitleOrderAndTracks() {
        MainActivity main = app.signIn();
        EditText title = openEditor(main);
        title.setText("Night Road");
        ((EditText) main.findViewById(R.id.playlistDescription)).setText("After dark");
        // Datagram (second) is taken out; Sine of the Times (third) is dragged above Open Socket.
        View datagram = editorRow(main, "Datagram");
        // One row: the remove control beside the track, not a band below it.
        assertTrue(datagram.findViewById(R.id.rotateView).getBottom() <= datagram.findViewById(R.id.track_row_block).getBottom());
        datagram.findViewById(R.id.rotateView).performClick();
        drag(main, editorRow(main, "Sine of the Times"), R.id.actionSecondary, editorRow(main, "Open Socket"));
        AppRun.layout(main);
        AppRun.clickText(main, "Save");
        assertTrue("the playlist is not saved on the server",
                AppRun.idleUntil(() -> app.server.playlistTracks("1", "Night Road") != null, 10000));
        assertEquals(Arrays.asList("t17", "t1"), app.server.playlistTracks("1", "Night Road"));
        // Back on the playlist page, the new title and description show.
        await(main, v -> v instanceof TextView && "Night Road".contentEquals(((TextView) v).getText()));
        await(main, v -> v instanceof TextView && "After dark".contentEquals(((TextView) v).getText()));
    }

    /** Job 31's save rules: an empty title is refused on the device, one too long by the server; neither is saved. */
    @Test
    public void editorRefusesEmptyAndTooLongTitles() {
        MainActivity main = app.signIn();
        EditText title = openEditor(main);
        title.setText(" ");
        AppRun.layout(main);
        AppRun.clickText(main, "Save");
        assertEquals("The field is empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        title.setText(new String(new char[101]).replace('\0', 'x'));
        AppRun.clickText(main, "Save");
        assertTrue("no refusal shown", AppRun.idleUntil(
                () -> "The title is too long".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(Arrays.asList("t1", "t9", "t17"), app.server.playlistTracks("1", "Road Trip"));
        // The editor stays open with the user's text.
        assertTrue(title.isShown() && title.getText().length() == 101);
    }

    /** Job 31 (remove tracks): a track's menu on the playlist page removes it from the playlist (music/my/remove) once confirmed. */
    @Test
    public void playlistPageTrackMenuRemovesTrack() {
        MainActivity main = app.signIn();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        AppRun.idle();
        LibraryJobsTest.tap(await(main, v -> v instanceof TextView && "Road Trip".contentEquals(((TextView) v).getText())));
        AppRun.trackRow(await(main, v -> v instanceof TextView && "Datagram".contentEquals(((TextView) v).getText()))).getMoreView().performClick();
        AppRun.idle();
        assertTrue("no remove item", AppRun.idleUntil(() -> AppRun.dialogText("Remove") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("Remove"));
        assertTrue("no confirmation", AppRun.idleUntil(() -> AppRun.dialogText("Delete this track?") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("OK"));
        assertTrue("the track is not removed on the server",
                AppRun.idleUntil(() -> app.server.playlistTracks("1", "Road Trip").size() == 2, 10000));
        assertEquals(Arrays.asList("t1", "t17"), app.server.playlistTracks("1", "Road Trip"));
        assertEquals("My music keeps the track", 4, app.server.myMusic("1").size());
        assertTrue("the page still lists it", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return LibraryJobsTest.findText(main, "Datagram") == null;
        }, 10000));
    }

    /**
     * Job 31 (cover): the editor's cover button -> "Choose an image" opens the image picker; the picked
     * picture goes through the crop screen, the square it crops is uploaded to the address that
     * playlists/getCoverUploadServer hands out, and the saved playlist's cover is that image.
     */
    @Test
    public void editorCoverChangeUploadsCroppedImage() throws java.io.IOException {
        MainActivity main = app.signIn();
        openEditor(main);
        // The user has let the app read pictures; the gallery hands back a 90x30 one: red, green and blue thirds.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File picked = new java.io.File(main.getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888);
        int[] thirds = {Color.RED, Color.GREEN, Color.BLUE};
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 30; y++) {
                picture.setPixel(x, y, thirds[x / 30]);
            }
        }
        try (java.io.OutputStream out = new java.io.FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LibraryJobsTest.tap(await(main, v -> v instanceof TextView && "Change cover".contentEquals(((TextView) v).getText())));
        AppRun.idle();
        LibraryJobsTest.tap(AppRun.dialogText("Choose an image"));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppRun.idle();
        // The crop screen opens on it and its button gives back the square in the middle.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no crop screen", crop);
        CustomCropImageActivity cropper = Robolectric.buildActivity(CustomCropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.crop_done).performClick();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppRun.idle();
        AppRun.layout(main);
        AppRun.clickText(main, "Save");
        assertTrue("the cover is not saved on the server",
                AppRun.idleUntil(() -> app.server.playlistCover("1", "Road Trip") != null, 10000));
        byte[] uploaded = app.server.playlistCover("1", "Road Trip");
        Bitmap cover = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(30, cover.getWidth());
        assertEquals(30, cover.getHeight());
        for (int x : new int[]{1, 28}) {
            int pixel = cover.getPixel(x, 15);
            assertTrue("not the middle third: " + Integer.toHexString(pixel), Color.green(pixel) > 200 && Color.red(pixel) < 60 && Color.blue(pixel) < 60);
        }
    }

    /** Opens the library's Road Trip playlist page, its More menu and "Add tracks": the editor's title field. */
    private static EditText openEditor(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        AppRun.idle();
        LibraryJobsTest.tap(await(main, v -> v instanceof TextView && "Road Trip".contentEquals(((TextView) v).getText())));
        return editorOfPage(main, "Sine of the Times", "Road Trip");
    }

    /** On the playlist page once it lists the track: its More menu and "Add tracks": the editor's title field, showing title. */
    private static EditText editorOfPage(MainActivity main, String track, String title) {
        await(main, v -> v instanceof TextView && track.contentEquals(((TextView) v).getText()));
        AppRun.clickText(main, "More");
        LibraryJobsTest.tap(AppRun.dialogText("Add tracks"));
        return (EditText) await(main, v -> v.getId() == R.id.playlist_title && title.contentEquals(((TextView) v).getText()));
    }

    /** Job 32: edit mode of the Playlists list deletes a playlist once confirmed: the server drops it and so does the list. */
    @Test
    public void deletePlaylistFromPlaylistList() {
        MainActivity main = app.signIn();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        AppRun.idle();
        await(main, v -> v instanceof TextView && "Road Trip".contentEquals(((TextView) v).getText()));
        LibraryJobsTest.tap(await(main, v -> v instanceof TextView && "Playlists".contentEquals(((TextView) v).getText())
                && v.getParent() instanceof com.uma.plus.ui.redesign.HeaderBlockView));
        View list = await(main, v -> v.getId() == R.id.playlist);
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(list, "Road Trip") != null, 10000));
        // The playlist's card is a cover over its title, not a cover that fills the screen.
        AppRun.layout(main);
        View card = AppRun.findText(list, "Road Trip");
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        assertTrue(card.getHeight() < list.getHeight() / 2);
        // The toolbar's Edit turns edit mode on; each row then offers its delete button.
        AppRun.layout(main);
        AppRun.clickText(main, "Edit");
        await(main, v -> v.getId() == R.id.background_view).performClick();
        AppRun.idle();
        assertTrue("no confirmation", AppRun.idleUntil(() -> AppRun.dialogText("Delete this playlist?") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("OK"));
        assertTrue("the playlist is not deleted on the server",
                AppRun.idleUntil(() -> app.server.playlistTracks("1", "Road Trip") == null, 10000));
        // It was the only one: the list gives way to its empty message.
        await(main, v -> v instanceof TextView && "No playlists yet".contentEquals(((TextView) v).getText()));
        assertTrue("the list still shows it", AppRun.findText(list, "Road Trip") == null);
    }

    /** Job 31 (playlist order): in the Playlists list's edit mode a playlist dragged below another moves there on the server (playlists/reorder). */
    @Test
    public void playlistListDragReordersPlaylists() {
        MainActivity main = app.signIn();
        openAddToPlaylist(main, "Open Socket");
        newPlaylist(main, "Night Drive");
        assertTrue(AppRun.idleUntil(() -> app.server.playlistTracks("1", "Night Drive") != null, 10000));
        main.onBackPressed();
        AppRun.idle();
        LibraryJobsTest.tap(await(main, v -> v instanceof TextView && "Playlists".contentEquals(((TextView) v).getText())
                && v.getParent() instanceof com.uma.plus.ui.redesign.HeaderBlockView));
        View list = await(main, v -> v.getId() == R.id.playlist);
        assertTrue(AppRun.idleUntil(() -> AppRun.findText(list, "Road Trip") != null && AppRun.findText(list, "Night Drive") != null, 10000));
        AppRun.layout(main);
        AppRun.clickText(main, "Edit");
        // The new playlist, first, is dragged below Road Trip.
        drag(main, playlistRow(main, "Night Drive"), R.id.foreground_view, playlistRow(main, "Road Trip"));
        assertTrue("the order is not saved on the server",
                AppRun.idleUntil(() -> app.server.playlists("1").indexOf("Road Trip") < app.server.playlists("1").indexOf("Night Drive"), 10000));
        // The list keeps the new order.
        AppRun.layout(main);
        assertTrue(playlistRow(main, "Road Trip").getTop() < playlistRow(main, "Night Drive").getTop());
        // Done ends edit mode, and the toolbar offers Edit again.
        AppRun.clickText(main, "Done");
        AppRun.clickText(main, "Edit");
    }

    /** The Playlists list's row (in edit mode) that shows the playlist's title. */
    private static View playlistRow(MainActivity main, String title) {
        return await(main, v -> v.getParent() instanceof android.support.v7.widget.RecyclerView
                && v.findViewById(R.id.foreground_view) != null && AppRun.findText(v, title) != null);
    }

    /** Lays the main screen's window out 4000 pixels high. */
    private static void tallLayout(MainActivity main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The playlist editor's row (its whole item view) that shows the track title. */
    private static View editorRow(MainActivity main, String title) {
        return await(main, v -> v.getParent() instanceof android.support.v7.widget.RecyclerView
                && v.findViewById(R.id.rotateView) != null && AppRun.findText(v, title) != null);
    }

    /** Drags the row by its handle to where target is, as a finger does, frame by frame. */
    static void drag(MainActivity main, View row, int handleId, View target) {
        // On a window tall enough for both rows (playlist rows are cover-sized), so the drag ends inside the
        // list: beyond its edge the helper would scroll the list frame after frame.
        tallLayout(main);
        View handle = row.findViewById(handleId);
        View list = (View) row.getParent();
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        float x = at[0] + handle.getWidth() / 2f;
        float y = at[1] + handle.getHeight() / 2f;
        // A little past the target's place, where the helper lets the row take it (not past the list's edge, which
        // would make the helper scroll the list).
        float toY = y + (target.getTop() - row.getTop()) + Math.signum(target.getTop() - row.getTop()) * 8;
        long down = android.os.SystemClock.uptimeMillis();
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        for (int step = 0; step <= 20; step++) {
            float stepY = y + (toY - y) * step / 20;
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 16 * step,
                    step == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, x - listAt[0], stepY - listAt[1], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            tallLayout(main);
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 200, android.view.MotionEvent.ACTION_UP,
                x - listAt[0], toY - listAt[1], 0));
        AppRun.idle();
    }

    /** Opens the more menu of the shown feed post whose text is text. */
    private static void postMenu(MainActivity main, String text) {
        View post = await(main, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        View more = null;
        while (more == null) {
            post = (View) post.getParent();
            more = AppRun.find(post, v -> v.getParent() instanceof FeedPostProfileBlockView && v.hasOnClickListeners()
                    && v instanceof android.widget.ImageView);
        }
        more.performClick();
        AppRun.idle();
    }

    /** Job 29 with a tariff: a new offline (saved) playlist is made on the device and offered with the saved one. */
    @Test
    public void createOfflinePlaylistWithTariff() {
        app.server.giveTariff("1", "premium");
        app.bindBackgroundTasks();
        newOfflinePlaylist(app.signIn(), "Offline Drive");
    }

    /**
     * Job 31 on a saved (offline) playlist: its page's More -> "Add tracks" opens the editor; a new
     * title is saved on the device and the page shows it with the playlist's track.
     */
    @Test
    public void editSavedPlaylistTitle() {
        app.server.giveTariff("1", "premium");
        app.bindBackgroundTasks();
        MainActivity main = app.signIn();
        newOfflinePlaylist(main, "Offline Drive");
        main.onBackPressed();
        AppRun.idle();
        OfflineJobsTest.openLibrary(main);
        AppRun.clickText(main, main.getString(R.string.tracks_title));
        LibraryJobsTest.tap(await(main, v -> v instanceof TextView && "Offline Drive".contentEquals(((TextView) v).getText())));
        editorOfPage(main, "Open Socket", "Offline Drive").setText("Offline Road");
        AppRun.layout(main);
        AppRun.clickText(main, "Save");
        // Back on the page (the editor's field aside).
        await(main, v -> v instanceof TextView && !(v instanceof EditText) && "Offline Road".contentEquals(((TextView) v).getText()));
        await(main, v -> v instanceof TextView && "Open Socket".contentEquals(((TextView) v).getText()));
    }

    /**
     * At once after sign-in (the library not opened), the home tab's popular album, its More menu's
     * "Add to playlist", the Offline tab: a new saved playlist named title, once it is offered there.
     */
    private static void newOfflinePlaylist(MainActivity main, String title) {
        OfflineJobsTest.openPopularAlbum(main);
        AppRun.clickText(main, "More");
        LibraryJobsTest.tap(AppRun.dialogText("Add to playlist"));
        openOfflineTab(main);
        // The tab offers the saved playlist once the user's collections count as initialized: when
        // both their lists load again after a sync found the database initialized; with the library
        // not opened, that is a sync of the background tasks service.
        Predicate<View> saved = v -> v instanceof TextView && "Saved".contentEquals(((TextView) v).getText()) && onCurrentPage(v);
        assertTrue("no saved playlist offered", AppRun.idleUntilSynced(() -> shown(main, saved, 0) != null));
        newPlaylist(main, title);
        await(main, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()) && onCurrentPage(v));
    }

    /** Taps the picker's Offline tab and lets the pager scroll there. */
    private static void openOfflineTab(MainActivity main) {
        LibraryJobsTest.tap(LibraryJobsTest.findText(main, "Offline"));
        // The pager scrolls frame by frame as the window is drawn.
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.tabs_pager);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 100 && pager.getScrollX() != pager.getWidth(); frame++) {
            main.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals("the Offline tab is not shown", pager.getWidth(), pager.getScrollX());
    }

    /** Taps the new-playlist row of the shown picker tab and names the playlist. */
    private static void newPlaylist(MainActivity main, String title) {
        View header = await(main, v -> v.getId() == R.id.header && onCurrentPage(v));
        assertTrue("the new-playlist row is blank", header instanceof TextView && "New playlist".contentEquals(((TextView) header).getText()));
        header.performClick();
        AppRun.idle();
        Dialog name = ShadowDialog.getLatestDialog();
        assertTrue("no name dialog", name != null && name.isShowing());
        ((EditText) name.findViewById(R.id.dialog_edit_text)).setText(title);
        name.findViewById(R.id.positive_button).performClick();
    }

    /** The success message shows, and no error message follows it (a second message replaces the first). */
    private static void assertSuccessShown(MainActivity main, String message) {
        await(main, v -> v instanceof TextView && message.contentEquals(((TextView) v).getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("an error is shown after success", LibraryJobsTest.findText(main, "An error occurred") == null);
        assertTrue("the success message is gone", LibraryJobsTest.findText(main, message) != null);
    }

    /** Whether the view lies on the page its pager shows. */
    private static boolean onCurrentPage(View view) {
        View page = view;
        while (page.getParent() instanceof View && !(page.getParent() instanceof android.support.v4.view.ViewPager)) {
            page = (View) page.getParent();
        }
        return page.getParent() instanceof android.support.v4.view.ViewPager
                && page.getLeft() == ((View) page.getParent()).getScrollX();
    }

    /** Opens My music, the menu of the track row titled title, and its "Add to playlist" item. */
    private static void openAddToPlaylist(MainActivity main, String title) {
        ViewGroup bar = main.findViewById(R.id.navigation_bar);
        bar.getChildAt(3).performClick();
        AppRun.idle();
        assertTrue(AppRun.idleUntil(() -> LibraryJobsTest.findText(main, title) != null, 10000));
        AppRun.trackRow(LibraryJobsTest.findText(main, title)).getMoreView().performClick();
        AppRun.idle();
        assertTrue("no Add to playlist item", AppRun.idleUntil(() -> AppRun.dialogText("Add to playlist") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("Add to playlist"));
        AppRun.idle();
        assertNotNull("the screen has no title", shown(main, v -> v instanceof TextView
                && v.getParent() instanceof android.support.v7.widget.Toolbar && "Add to playlist".contentEquals(((TextView) v).getText()), 5000));
    }

    /** The shown view of the main screen that matches, once it shows (laid out on a phone-sized window). */
    private static View await(MainActivity main, Predicate<View> match) {
        View found = shown(main, match, 30000);
        assertNotNull("not shown", found);
        return found;
    }

    /** The shown view of the main screen that matches, once it shows within millis, or null. */
    private static View shown(MainActivity main, Predicate<View> match, long millis) {
        View[] found = new View[1];
        AppRun.idleUntil(() -> {
            // Time goes on for the app's delayed work on the main thread, too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            AppRun.layout(main);
            View root = main.getWindow().getDecorView();
            root.draw(CANVAS);
            return (found[0] = AppRun.find(root, match)) != null;
        }, millis);
        return found[0];
    }

}
