package com.uma.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;
import com.uma.plus.services.TrackLoaderService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.DataComponent;
import unnamed.DecryptingFileInputStream;
import unnamed.SavedTrackViewModel;
import unnamed.SyncController;
import unnamed.TariffAccess;
import unnamed.TracksDatabase;

/**
 * Offline saving, storage and sync (jobs 38-40, 42, 43) as a user runs them, against the stand-in music API:
 * a track row's menu, "Save to device", the Offline tab's saved playlist.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /**
     * Job 38, gate: without a tariff, saving to the saved playlist offers a tariff and writes no
     * file; the offer's Connect opens the subscription screen with the tariffs (job 55).
     */
    @Test
    public void saveToDeviceWithoutTariffOffersTariff() {
        MainActivity main = app.signIn();
        saveToDevice(main, "Blue Null");
        assertTrue("no tariff offer", AppRun.idleUntil(() -> AppRun.dialogText(main.getString(R.string.subscription)) != null, 10000));
        assertFalse("saved without a tariff", trackFile(main, "t13").exists());
        LibraryJobsTest.tap(AppRun.dialogText(main.getString(R.string.subscription)));
        assertTrue("Connect opens no tariffs", AppRun.idleUntil(() -> findText(main, "Premium") != null, 10000));
    }

    /**
     * Job 38: with a tariff, an album saved to the saved playlist from the home tab at once after
     * sign-in (no screen has asked for the tariff: the background tasks service, which Android binds,
     * loads it) is downloaded into the app's track folder, encrypted: the bytes the stand-in serves
     * for a track's URL (music/track_urls) came through the app's data sources into the file, which
     * the app's own decrypting stream reads back as served; the saved track's row reads
     * back from the app's database through its collections repository. A second save, a
     * track of My music, is listed and downloaded too.
     */
    @Test
    public void saveToDeviceDownloadsEncryptedTrack() throws IOException {
        app.server.giveTariff("1", "premium");
        app.bindBackgroundTasks();
        MainActivity main = app.signIn();
        openPopularAlbum(main);
        AppRun.clickText(main, "More");
        LibraryJobsTest.tap(AppRun.dialogText(main.getString(R.string.add_to_playlist)));
        saveToSaved(main);
        byte[] served = read(new URL(app.server.baseUrl() + "audio/t5.wav").openStream());
        File file = trackFile(main, "t5");
        assertTrue("track file not written: " + file, AppRun.idleUntil(() -> file.length() == served.length, 15000));
        byte[] stored = read(new java.io.FileInputStream(file));
        assertFalse("the file is not encrypted", Arrays.equals(served, stored));
        assertArrayEquals("the file does not hold the served track", served, read(new DecryptingFileInputStream(file, secureKey(main))));

        SavedTrackViewModel[] row = new SavedTrackViewModel[1];
        assertTrue("saved track not read back", AppRun.idleUntil(() -> {
            for (SavedTrackViewModel saved : savedRows(main)) {
                if ("t5".equals(saved.getId())) {
                    row[0] = saved;
                }
            }
            return row[0] != null;
        }, 5000));
        assertEquals("Connection Reset", row[0].getTrack().title);

        // A second save, a track of My music, is listed and downloaded too.
        awaitSaved(main);
        main.onBackPressed();
        AppRun.idle();
        saveToDevice(main, "Blue Null");
        File last = trackFile(main, "t13");
        assertTrue("second save not downloaded", AppRun.idleUntil(() -> last.length() > 0, 15000));
        // The download can start before the saved list takes the track in: the user waits for its row.
        assertTrue("second save not listed", AppRun.idleUntil(() -> savedRows(main).length == 6, 10000));
    }

    /** Job 38 from a link, gate: without a tariff, boom://store_playlist/ID offers a tariff and saves no playlist. */
    @Test
    public void storePlaylistLinkWithoutTariffOffersTariff() {
        app.signIn();
        java.util.List<String> playlists = app.server.playlists("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRun.linkIntent("boom://store_playlist/p4")).setup().get();
        assertTrue("no tariff offer", AppRun.idleUntil(() -> AppRun.dialogText(main.getString(R.string.subscription)) != null, 10000));
        assertEquals("a playlist saved without a tariff", playlists, app.server.playlists("1"));
    }

    /** Job 38 from a link: with a tariff, boom://store/ID saves the track to the device; the link shows the library's saved tracks (job 61). */
    @Test
    public void storeLinkWithTariffSavesTrack() {
        MainActivity main = openLinkWithTariff("boom://store/t13");
        File file = trackFile(main, "t13");
        assertTrue("track file not written: " + file, AppRun.idleUntil(() -> file.length() > 0, 15000));
        ViewPager library = (ViewPager) AppRun.find(main.findViewById(R.id.main_container), v -> v instanceof ViewPager);
        assertEquals("the link shows another library page", main.getString(R.string.tracks), library.getAdapter().getPageTitle(library.getCurrentItem()));
    }

    /** Job 38 from a link: with a tariff, boom://store_playlist/ID saves a copy of the playlist with its tracks. */
    @Test
    public void storePlaylistLinkWithTariffSavesPlaylist() {
        MainActivity main = openLinkWithTariff("boom://store_playlist/p4");
        for (String id : Arrays.asList("t13", "t14", "t15")) {
            File file = trackFile(main, id);
            assertTrue("track file not written: " + file, AppRun.idleUntil(() -> file.length() > 0, 15000));
        }
        assertTrue("no saved copy of the playlist", app.server.playlists("1").contains("Jazz after hours"));
    }

    /**
     * Job 39, gate: after a save refused for want of a tariff, the Saved tracks tab shows its
     * notice (not the list with an empty Saved card), whose button offers a tariff.
     */
    @Test
    public void savedTracksTabOffersTariffWithoutOne() {
        MainActivity main = app.signIn();
        saveToDevice(main, "Blue Null");
        assertTrue("no tariff offer", AppRun.idleUntil(() -> AppRun.dialogText(main.getString(R.string.subscription)) != null, 10000));
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();
        AppRun.idle();
        AppRun.clickText(main, main.getString(R.string.tracks_title));
        String notice = main.getString(R.string.cached_tracks_message_notice);
        assertTrue("no empty saved tracks list", AppRun.idleUntil(() -> findText(main, notice) != null, 10000));
        findText(main, notice).performClick();
        assertTrue("no tariff offer", AppRun.idleUntil(() -> AppRun.dialogText(main.getString(R.string.subscription)) != null, 5000));
    }

    /**
     * Job 39: a track saved over mobile data while saving is Wi-Fi only is listed but not
     * downloaded; with Wi-Fi only off, the Saved tracks tab's "Save tracks" row downloads it.
     */
    @Test
    public void savedTracksTabSavesAllOnceWifiOnlyIsOff() {
        app.server.giveTariff("1", "premium");
        MainActivity main = app.signIn();
        openLibrary(main);
        AppRun.clickText(main, main.getString(R.string.tracks_title));
        String notice = main.getString(R.string.cached_tracks_message_notice);
        assertTrue("saved tracks not loaded", AppRun.idleUntil(() -> findText(main, notice) != null, 10000));
        // Robolectric's network is mobile data.
        saveWhileWifiOnly(main);
        File file = trackFile(main, "t13");
        assertFalse("downloaded over mobile data", file.exists());
        toggleWifiOnly(main);
        tapSaveAll(main);
        assertTrue("saved track not downloaded", AppRun.idleUntil(() -> file.length() > 0, 15000));
    }

    /**
     * Job 39: while saving is Wi-Fi only, the Saved tracks tab's "Save tracks" row downloads the
     * track that waited for Wi-Fi once the device is on Wi-Fi, with no Wi-Fi error.
     */
    @Test
    public void savedTracksTabSavesAllOverWifiWhileWifiOnly() {
        app.server.giveTariff("1", "premium");
        MainActivity main = app.signIn();
        saveWhileWifiOnly(main);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        tapSaveAll(main);
        AppRun.idle();
        assertNull("Wi-Fi error shown on Wi-Fi", AppRun.dialogText(main.getString(R.string.save_via_wifi_only_title)));
        File file = trackFile(main, "t13");
        assertTrue("saved track not downloaded", AppRun.idleUntil(() -> file.length() > 0, 15000));
    }

    /**
     * Job 39: the saved track is listed on the library's Saved tracks tab (read from the app's
     * database); the settings' "delete saved tracks", confirmed, deletes its file and empties the list.
     */
    @Test
    public void savedTracksTabListsTrackAndDeleteAllEmptiesIt() {
        app.server.giveTariff("1", "premium");
        MainActivity main = app.signIn();
        File file = saveAndShowOnTracksTab(main);

        SettingsJobsTest.openSettings(main);
        AppRun.layout(main);
        main.findViewById(R.id.delete_all_saved).performClick();
        AppRun.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation", confirm);
        confirm.findViewById(R.id.positive_button).performClick();
        assertTrue("saved file kept", AppRun.idleUntil(() -> !file.exists(), 10000));
        assertTrue("saved row kept", AppRun.idleUntil(() -> savedRows(main).length == 0, 10000));
    }

    /**
     * Job 39: the Saved tracks tab's search row (the keyboard's search action) lists only the saved
     * tracks that match; its clear button lists them all again.
     */
    @Test
    public void savedTracksTabSearchesSavedTracks() throws IOException {
        app.server.giveTariff("1", "premium");
        saveOnOtherDevice("t13");
        saveOnOtherDevice("t14");
        MainActivity main = app.signIn();
        openLibrary(main);
        AppRun.clickText(main, main.getString(R.string.tracks_title));
        View saved = main.findViewById(R.id.loading_list);
        assertTrue("saved tracks not listed", AppRun.idleUntil(() -> AppRun.findText(saved, "Blue Null") != null && AppRun.findText(saved, "Round Robin") != null, 10000));
        EditText search = (EditText) AppRun.find(saved, v -> v instanceof EditText);
        search.setText("robin");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("not only the matching track listed", AppRun.idleUntil(() -> AppRun.findText(saved, "Round Robin") != null && AppRun.findText(saved, "Blue Null") == null, 10000));
        ((View) search.getParent()).findViewById(R.id.clear).performClick();
        assertTrue("the whole list is not back", AppRun.idleUntil(() -> AppRun.findText(saved, "Blue Null") != null, 10000));
    }

    /**
     * Job 40: offline, a tap on the saved track in the Saved tracks tab plays it from its file: the
     * player reads it through the app's decrypting data source (the two seconds of the served WAV
     * are only known from its decrypted header).
     */
    @Test
    public void savedTrackPlaysOfflineFromItsFile() {
        app.server.giveTariff("1", "premium");
        app.bindBackgroundTasks();
        MainActivity main = app.signIn();
        saveAndShowOnTracksTab(main);
        View saved = main.findViewById(R.id.loading_list);
        // The main screen started the player service (the downloads started theirs too).
        PlayerService service = AppRun.startPlayerService().get();
        // The saved list's row takes taps once its track's state allows: none while it downloads, nor
        // while a track saved during a running sync waits for the next one, which the background
        // tasks service runs every SyncController.SYNC_PERIOD; the user waits that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SyncController.SYNC_PERIOD));
        // The list binds its rows again after a sync: the row is looked up each time.
        View[] row = new View[1];
        assertTrue("saved track's row takes no tap", AppRun.idleUntil(() -> {
            View title = AppRun.findText(saved, "Blue Null");
            return title != null && (row[0] = AppRun.trackRow(title)).hasOnClickListeners();
        }, 15000));
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row[0].performClick();
        assertTrue("saved track not played from its file", AppRun.idleUntil(() -> service.playbackController.player.getDuration() == 2005, 10000));
    }

    /**
     * Job 43: a track saved on another device before this one signs in is pulled by the first sync
     * (listed on the Saved tracks tab, downloaded); one saved there while the app runs is pulled by
     * the sync that the background tasks service runs every SyncController.SYNC_PERIOD.
     */
    @Test
    public void syncPullsTracksSavedOnAnotherDevice() throws IOException {
        app.server.giveTariff("1", "premium");
        saveOnOtherDevice("t13");
        // Android binds the app's background tasks and download services for it.
        app.bindBackgroundTasks();
        SettingsJobsTest.bindsTo(TrackLoaderService.class);
        MainActivity main = app.signIn();
        openLibrary(main);
        AppRun.clickText(main, main.getString(R.string.tracks_title));
        View saved = main.findViewById(R.id.loading_list);
        assertTrue("track saved before sign-in not listed", AppRun.idleUntil(() -> AppRun.findText(saved, "Blue Null") != null, 10000));
        assertTrue("track saved before sign-in not downloaded", AppRun.idleUntil(() -> trackFile(main, "t13").length() > 0, 15000));

        saveOnOtherDevice("t14");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SyncController.SYNC_PERIOD));
        assertTrue("track saved while running not listed", AppRun.idleUntil(() -> AppRun.findText(saved, "Round Robin") != null, 10000));
        // Each sync hands the linked tracks to the downloader; one handed on while the download
        // service still ends its last stream is skipped until the next sync: the user waits for it.
        for (int minutes = 0; minutes < 2 && !AppRun.idleUntil(() -> trackFile(main, "t14").length() > 0, 10000); minutes++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SyncController.SYNC_PERIOD));
        }
        assertTrue("track saved while running not downloaded", trackFile(main, "t14").length() > 0);
    }

    /** Another device of the user signs in and saves the track to the user's saved playlist, through the music API. */
    private void saveOnOtherDevice(String trackId) throws IOException {
        String signIn = new String(read(new URL(app.server.baseUrl() + "authtoken?access_token=local-vk-access-token&vk_user_id=1").openStream()), StandardCharsets.UTF_8);
        String passKey = new JsonParser().parse(signIn).getAsJsonObject().getAsJsonObject("response").get("pass_key").getAsString();
        read(new URL(app.server.baseUrl() + "playlists/addFromSource?source_type=tracks&target_type=favorites&source_id=" + trackId + "&pass_key=" + passKey).openStream());
    }

    /**
     * Job 30 (the saved list's edit): the Saved tracks tab's Edit opens the saved list's edit screen;
     * the saved track taken out there and saved leaves the device's saved list and the tab; the sync
     * that the tab then starts deletes its file and its row (no list links it any more).
     */
    @Test
    public void savedListEditRemovesTrack() {
        app.server.giveTariff("1", "premium");
        MainActivity main = app.signIn();
        File file = saveAndShowOnTracksTab(main);
        LibraryJobsTest.tap(AppRun.findText(main.findViewById(R.id.loading_list), "Edit"));
        LibraryJobsTest.editRow(main, main.findViewById(R.id.list), "Blue Null").findViewById(R.id.rotateView).performClick();
        AppRun.clickText(main, "Save");
        assertTrue("saved row kept", AppRun.idleUntil(() -> savedRows(main).length == 0, 10000));
        // The tab shows its list without the track, or its notice in place of an empty list.
        assertTrue("the tab still lists the track", AppRun.idleUntil(() -> {
            View saved = main.findViewById(R.id.loading_list);
            AppRun.layout(main);
            return saved != null && (!saved.isShown() || AppRun.findText(saved, "Blue Null") == null);
        }, 10000));
        assertTrue("saved file kept", AppRun.idleUntil(() -> !file.exists(), 10000));
        TracksDatabase tracks = main.getAppComponent().dataComponent.boomDatabase;
        assertTrue("saved track's row kept", AppRun.idleUntil(() -> tracks.getTracksByPlaylist("1").toBlocking().value().isEmpty(), 10000));
    }

    /** Saves 'Blue Null' (t13) to the device, then shows the library's Saved tracks tab listing it; returns the track's file. */
    private static File saveAndShowOnTracksTab(MainActivity main) {
        saveToDevice(main, "Blue Null");
        File file = trackFile(main, "t13");
        assertTrue("track file not written", AppRun.idleUntil(() -> file.length() > 0, 15000));
        awaitSaved(main);
        main.onBackPressed();
        AppRun.idle();
        AppRun.clickText(main, main.getString(R.string.tracks_title));
        View saved = main.findViewById(R.id.loading_list);
        assertTrue("saved track not listed", AppRun.idleUntil(() -> AppRun.findText(saved, "Blue Null") != null, 10000));
        return file;
    }

    /** Gives the user a tariff, signs in and opens the link; Android binds the app's download service. */
    private MainActivity openLinkWithTariff(String link) {
        app.server.giveTariff("1", "premium");
        app.signIn();
        SettingsJobsTest.bindsTo(TrackLoaderService.class);
        return Robolectric.buildActivity(MainActivity.class, AppRun.linkIntent(link)).setup().get();
    }

    /**
     * Waits for the end of a save to the saved playlist, which its success message tells: leaving
     * the screen earlier drops the rest of its work (the track's place in the saved list).
     */
    private static void awaitSaved(MainActivity main) {
        String done = main.getString(R.string.snackbar_playlist_created_add_track, "Saved");
        assertTrue("save not done", AppRun.idleUntil(() -> findText(main, done) != null, 15000));
    }

    /** Turns Wi-Fi only on, then saves 'Blue Null' (t13) to the device and comes back from the save. */
    private static void saveWhileWifiOnly(MainActivity main) {
        toggleWifiOnly(main);
        saveToDevice(main, "Blue Null");
        awaitSaved(main);
        main.onBackPressed();
        AppRun.idle();
    }

    /** Opens the library's Saved tracks tab and taps its "Save tracks" row. */
    private static void tapSaveAll(MainActivity main) {
        AppRun.clickText(main, main.getString(R.string.tracks_title));
        String saveAll = main.getString(R.string.save_tracks_title);
        assertTrue("no save-all row", AppRun.idleUntil(() -> findText(main, saveAll) != null, 10000));
        LibraryJobsTest.tap(findText(main, saveAll));
    }

    /** Flips the settings' Wi-Fi only switch and goes back to the library. */
    private static void toggleWifiOnly(MainActivity main) {
        SettingsJobsTest.openSettings(main).findViewById(R.id.popup_menu).performClick();
        AppRun.idle();
        main.onBackPressed();
        AppRun.idle();
    }

    static void openLibrary(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.navigation_bar);
        bar.getChildAt(3).performClick();
        AppRun.idle();
    }

    /** Opens the home tab's popular album, Localhost Nights (t1-t5, Open Socket first). */
    static void openPopularAlbum(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> findText(main, "Localhost Nights") != null, 10000));
        LibraryJobsTest.tap(findText(main, "Localhost Nights"));
        assertTrue("no album page", AppRun.idleUntil(() -> findText(main, "5 tracks") != null, 10000));
    }

    /** The saved tracks as the app's collections repository reads them from its database now. */
    private static SavedTrackViewModel[] savedRows(MainActivity main) {
        SavedTrackViewModel[][] rows = new SavedTrackViewModel[1][];
        main.getAppComponent().dataComponent.playerController.getViewModels().first().unwrap()
                .subscribe(all -> rows[0] = all.toArray(new SavedTrackViewModel[0]));
        AppRun.idleUntil(() -> rows[0] != null, 5000);
        return rows[0];
    }

    /** Opens the track's menu in My music, "Save to device", the Offline tab, and taps its saved playlist. */
    private static void saveToDevice(MainActivity main, String title) {
        openLibrary(main);
        // Laid out on a phone-sized window: the last track of My music is below the list's first rows.
        assertTrue(AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return findText(main, title) != null;
        }, 10000));
        AppRun.trackRow(findText(main, title)).getMoreView().performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.dialogText("Save to device") != null, 5000));
        LibraryJobsTest.tap(AppRun.dialogText("Save to device"));
        saveToSaved(main);
    }

    /** On the add-to-playlist screen, the Offline tab and its saved playlist. */
    private static void saveToSaved(MainActivity main) {
        AppRun.clickText(main, main.getString(R.string.tab_offline_tracks));
        assertTrue("no saved playlist offered", AppRun.idleUntilSynced(() -> findText(main, "Saved") != null));
        // Android binds the app's download service for it.
        SettingsJobsTest.bindsTo(TrackLoaderService.class);
        View saved = findText(main, "Saved");
        while (!(saved.getParent() instanceof RecyclerView)) {
            saved = (View) saved.getParent();
        }
        saved.performClick();
        AppRun.idle();
    }

    /** The file the app keeps the saved track in, as its own file locations name it. */
    private static File trackFile(MainActivity main, String trackId) {
        return main.getAppComponent().dataComponent.networkClient.getFileSingleFor(trackId).unwrap().toBlocking().value().file;
    }

    /** The key of the saved files, as the app holds it with the tariff. */
    private static byte[] secureKey(MainActivity main) {
        String[] key = new String[1];
        main.getAppComponent().dataComponent.accountStore.tariffState.first().unwrap()
                .subscribe((TariffAccess access) -> key[0] = access.tariff.secureKey);
        assertTrue(AppRun.idleUntil(() -> key[0] != null, 5000));
        return key[0].getBytes();
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static TextView findText(MainActivity main, String text) {
        return AppRun.findText(main.getWindow().getDecorView(), text);
    }
}
