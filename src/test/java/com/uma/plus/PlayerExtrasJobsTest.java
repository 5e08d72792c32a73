package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.my.target.ads.CustomParams;
import com.my.target.ads.instream.InstreamAudioAd;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;
import com.uma.plus.services.PlayerService;
import com.uma.plus.viewcontrollers.settings.RedesignEqualizerView;
import com.uma.plus.widget.PlayerWidget;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;

import rx.plugins.RxJavaHooks;

import unnamed.EqualizerManager;
import unnamed.EqualizerState;

/**
 * Jobs 14-21 as a user runs them: equalizer, media notification, widget, audio ads, the listening
 * limit, lyrics, track info and last.fm scrobbling, against the stand-in music API.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerExtrasJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        RxJavaHooks.setOnComputationScheduler(null);
        app.stop();
    }

    /**
     * Job 14: settings' effects group: the equalizer chosen there is kept and shown in the group's header;
     * the app equalizer's settings open its bands.
     */
    @Test
    @Config(shadows = DeviceEqualizer.class)
    public void settingsEqualizerChoice() {
        MainActivity main = app.signIn();
        openSettings(main);
        RedesignEqualizerView equalizer = (RedesignEqualizerView) settingsRow(main, R.id.equalizer);
        assertNotNull("no equalizer group in settings", equalizer);
        equalizer.headerView.performClick();
        assertTrue("the group does not open", equalizer.systemButton.isShown());
        assertNotNull("equalizer not shown as off", findText(equalizer.headerView, "Off"));

        equalizer.systemButton.performClick();
        assertTrue("the system equalizer is not shown as chosen",
                AppRun.idleUntil(() -> findText(equalizer.headerView, "System equalizer") != null, 5000));
        SharedPreferences prefs = prefsHolding(main, "EQUALIZER_MODE");
        assertTrue("system equalizer not kept", String.valueOf(prefs.getAll().get("EQUALIZER_MODE")).contains("SYSTEM"));

        equalizer.disabledButton.performClick();
        assertTrue("the equalizer is not shown as off again",
                AppRun.idleUntil(() -> findText(equalizer.headerView, "Off") != null, 5000));
        assertTrue("off not kept", String.valueOf(prefs.getAll().get("EQUALIZER_MODE")).contains("DISABLED"));

        // The app's own equalizer works on the player's audio session; its settings open the band levels.
        AppRun.startPlayerService();
        equalizer.applicationButton.performClick();
        assertTrue("the app equalizer is not shown as chosen",
                AppRun.idleUntil(() -> findText(equalizer.headerView, "App equalizer") != null, 5000));
        EqualizerManager manager = main.getCoreComponent().userSettings.getSession().unwrap().toBlocking().first();
        EqualizerState[] state = new EqualizerState[1];
        rx.Subscription watch = manager.observeState().unwrap().subscribe(now -> state[0] = now);
        assertTrue("no equalizer on the player's audio session", AppRun.idleUntil(() -> state[0] == EqualizerState.ENABLED, 5000));
        watch.unsubscribe();
        // The settings list takes the state (and the button's action) on the main thread.
        AppRun.idle();
        equalizer.settingsButton.performClick();
        assertTrue("the equalizer's settings do not show its bands", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            View holder = main.findViewById(R.id.router_stateless_state_holder_screen);
            return holder != null && holder.isShown() && findAll(holder, android.widget.SeekBar.class).size() == 5;
        }, 5000));
        AppRun.screenshot(main, "equalizer");
    }

    /** Job 14: the full player's effects menu: Equalizer, then Equalizer settings turns the app equalizer on and opens its bands. */
    @Test
    @Config(shadows = DeviceEqualizer.class)
    public void playerEffectsMenuOpensEqualizer() {
        MainActivity main = app.signIn();
        AppRun.startPlayerService();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        View effects = findText(AppRun.player(main), "Effects");
        assertNotNull("no Effects button in the full player", effects);
        assertTrue("effects menu bound", AppRun.idleUntil(effects::hasOnClickListeners, 5000));
        effects.performClick();
        AppRun.idle();
        View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapDialogItem("Equalizer");
        // The menu's rows are one line each (text, and an arrow while on), a thin line between them.
        View divider = AppRun.find(menu, v -> v.getId() == R.id.action_text_divider);
        assertTrue("the menu's rows stand apart", divider.getHeight() > 0 && divider.getHeight() < 4);
        tapDialogItem("Equalizer settings");
        assertTrue("the equalizer's bands do not open", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            View holder = main.findViewById(R.id.router_stateless_state_holder_screen);
            return holder != null && holder.isShown() && findAll(holder, android.widget.SeekBar.class).size() == 5;
        }, 5000));
    }

    /** Taps the item of the shown dialog (a list of options) whose text is text. */
    private static void tapDialogItem(String text) {
        AppRun.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog offers " + text, dialog);
        View items = dialog.getWindow().getDecorView();
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, 1920);
        View item = findText(items, text);
        assertNotNull("the dialog does not offer " + text, item);
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppRun.idle();
    }

    /** A device's equalizer: Robolectric's has 5 bands but no band levels until set; here each is at 0 within ±15 dB. */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            int param = parameter.order(ByteOrder.nativeOrder()).getInt(0);
            if (param == Equalizer.PARAM_LEVEL_RANGE) {
                return Optional.of(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort(0, (short) -1500).putShort(2, (short) 1500));
            }
            return param == Equalizer.PARAM_BAND_LEVEL ? Optional.of(ByteBuffer.allocate(2)) : super.getDefaultParameter(parameter);
        }
    }

    /** Job 19: a track's menu in My music offers its lyrics; they load from the API and show under its title. */
    @Test
    public void lyricsFromTrackMenu() {
        MainActivity main = app.signIn();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        View row = AppRun.awaitRow(main, "Open Socket", 30000);
        findAll(row, android.widget.ImageView.class).get(findAll(row, android.widget.ImageView.class).size() - 1).performClick();
        AppRun.idle();
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no track menu", menu);
        android.support.v7.widget.RecyclerView items = findAll(menu.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class).get(0);
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 1920);
        TextView lyricsItem = findText(items, "Lyrics");
        assertNotNull("no lyrics item in the track menu", lyricsItem);
        View tappable = lyricsItem;
        while (tappable != null && !tappable.hasOnClickListeners()) {
            tappable = tappable.getParent() instanceof View ? (View) tappable.getParent() : null;
        }
        tappable.performClick();
        assertTrue("the lyrics are not shown", AppRun.idleUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.getWindow() != null && findText(d.getWindow().getDecorView(), "Open the socket, let the night come in\nListening on loopback, waiting to begin") != null) {
                    return true;
                }
            }
            return findText(main.getWindow().getDecorView(), "Open the socket, let the night come in\nListening on loopback, waiting to begin") != null;
        }, 10000));
    }

    /** Job 20: while a track plays, another track's menu item "Track info" shows that track in the full player. */
    @Test
    public void trackInfoItemShowsTrackInFullPlayer() {
        MainActivity main = app.signIn();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 30000).performClick();
        TextView title = AppRun.player(main).findViewById(R.id.title);
        assertTrue("the tapped track does not play", AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 10000));

        View row = AppRun.awaitRow(main, "Blue Null", 30000);
        List<android.widget.ImageView> images = findAll(row, android.widget.ImageView.class);
        images.get(images.size() - 1).performClick();
        tapDialogItem("Track info");
        assertTrue("the full player does not show the track", AppRun.idleUntil(() -> "Blue Null".equals(title.getText().toString())
                && main.bottomSheetController.sheetBehavior.getState() == 3, 10000));
    }

    /** Job 16: the player widget put on the home screen sends its play/pause and stop taps to the player as media keys. */
    @Test
    public void widgetButtonsReachPlayer() {
        MainActivity main = app.signIn();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        int id = widgets.createWidget(PlayerWidget.class, R.layout.audio_player_notification);
        View widget = widgets.getViewFor(id);
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        shadowApp.clearStartedServices();

        widget.findViewById(R.id.audio_player_notification_play_pause).performClick();
        Intent started = shadowApp.getNextStartedService();
        assertNotNull("the play button starts nothing", started);
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_MEDIA_BUTTON, started.getAction());
        KeyEvent key = started.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, key.getKeyCode());

        widget.findViewById(R.id.audio_player_notification_close).performClick();
        started = shadowApp.getNextStartedService();
        assertNotNull("the stop button starts nothing", started);
        assertEquals(KeyEvent.KEYCODE_MEDIA_STOP, ((KeyEvent) started.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
    }

    /**
     * Job 17: playing a track asks the ads service for an ad for it: with none the track plays; with
     * one (the ad stand-in's, for a test) the player shows the ad and plays its audio first, then the track.
     */
    @Test
    public void audioAdPlaysBeforeTrack() {
        int requested = InstreamAudioAd.requests().size();
        MainActivity main = app.signIn();
        PlayerService service = AppRun.startPlayerService().get();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 30000).performClick();
        PlaybackJobsTest.playing(service);
        List<CustomParams> asked = InstreamAudioAd.requests();
        assertEquals("no ad asked for the track", service.controller.currentTrackSubject.source.getValue().getId(),
                asked.size() == requested ? null : asked.get(asked.size() - 1).getCustomParam("content_id"));

        InstreamAudioAd.serveAdForTest("A word from the stand-in", app.server.baseUrl() + "audio/t20.wav", 2);
        AppRun.awaitRow(main, "Blue Null", 30000).performClick();
        View player = AppRun.player(main);
        assertTrue("the player does not show the ad", AppRun.idleUntil(() -> AppRun.findText(player, "A word from the stand-in") != null, 10000));
        assertTrue("the ad does not play", AppRun.idleUntil(() -> {
            long before = service.audioPlayer.player.getPosition();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return service.audioPlayer.player.getPosition() > before;
        }, 10000));
        assertEquals("the track plays during the ad", 0, PlaybackJobsTest.moved(service));
        TextView title = player.findViewById(R.id.title);
        PlaybackJobsTest.playing(service);
        assertEquals("the track does not follow the ad", "Blue Null", title.getText().toString());
        assertNull("the ad is still shown", AppRun.findText(player, "A word from the stand-in"));
    }

    /**
     * Job 18: without a tariff (the stand-in's data: a minute a day of free listening), a track played
     * from the home tab at once after sign-in, on in the background past the free listening, stops and
     * the limit dialog shows: no screen has asked for the tariff state, the background tasks service
     * (which Android binds) loads it after sign-in. With a tariff connected since (Settings shows it),
     * the stopped track plays on from where it stopped, in the background too.
     */
    @Test
    public void backgroundListeningLimit() {
        app.server.setAudioSeconds(250);
        app.bindBackgroundTasks();
        StartupActivity startup = app.launch();
        MainActivity main = app.signIn(startup);
        OfflineJobsTest.openPopularAlbum(main);
        PlayerService service = PlaybackJobsTest.playRepeated(main, "Open Socket");
        // The limit counts on RxJava's computation scheduler: here it runs by the clock the test moves.
        RxJavaHooks.setOnComputationScheduler(scheduler -> PlaybackJobsTest.onClock());
        try {
            Instrumentation user = InstrumentationRegistry.getInstrumentation();
            user.callActivityOnStop(main);
            user.callActivityOnStop(startup);
            assertTrue("the limit dialog does not show", listen(90, () -> AppRun.dialogText("Listening limited") != null));
            assertTrue("the track plays on past the limit", AppRun.idleUntil(() -> PlaybackJobsTest.moved(service) == 0, 5000));
            long stoppedAt = service.getProgress();

            app.server.giveTariff("1", "premium");
            ShadowDialog.getLatestDialog().dismiss();
            user.callActivityOnStart(main);
            SettingsJobsTest.openSettings(main);
            String cancel = main.getString(R.string.plus__cancel_tariff);
            assertTrue("no tariff shown", listen(10, () -> SettingsJobsTest.findText(main, cancel) != null));
            // The stopped track plays on from where it stopped.
            assertTrue("the stopped track does not play on", AppRun.idleUntil(() -> PlaybackJobsTest.moved(service) > 0, 5000));
            assertEquals("Open Socket", ((TextView) AppRun.player(main).findViewById(R.id.title)).getText().toString());
            assertTrue("the stopped track starts again", service.getProgress() > stoppedAt);
            user.callActivityOnStop(main);
            assertFalse("the limit dialog shows with a tariff", listen(90, () -> AppRun.dialogText("Listening limited") != null));
            assertTrue("the track stops with a tariff", AppRun.idleUntil(() -> PlaybackJobsTest.moved(service) > 0, 5000));
        } finally {
            RxJavaHooks.setOnComputationScheduler(null);
        }
    }

    /** Moves the clock a second at a time, letting the player follow, until the condition holds (up to seconds). */
    private static boolean listen(int seconds, java.util.function.BooleanSupplier condition) {
        for (int second = 0; second < seconds; second++) {
            if (AppRun.idleUntil(condition, 100)) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return condition.getAsBoolean();
    }

    /**
     * Job 21: while a track longer than 30 s plays (Open Socket, 31 s), settings' last.fm switch opens
     * the login form; signing in shows the account and last.fm is told the track now plays. Skipped after
     * 6 s for the next one (Midnight Listener, 157 s), which plays through as the one after it (Datagram,
     * 206 s) then does, each of the two is scrobbled once and the skipped track not (the scrobbler counts
     * the seconds played on RxJava's computation scheduler, here the clock that the test moves).
     */
    @Test
    public void lastFmLoginScrobblesPlayedTrack() {
        app.server.setAudioSeconds(250);
        MainActivity main = app.signIn();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        PlayerService service = Robolectric.buildService(PlayerService.class, started).create().startCommand(0, 1).get();
        // The system hands the service's binder to those who bind it (the scrobbler watches the player through it).
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(main, PlayerService.class), service.onBind(started));
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 30000).performClick();
        View player = AppRun.player(main);
        TextView title = player.findViewById(R.id.title);
        assertTrue("the tapped track does not play", AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 10000));
        RxJavaHooks.setOnComputationScheduler(scheduler -> PlaybackJobsTest.onClock());
        openSettings(main);
        View row = settingsRow(main, R.id.lastfm);
        assertNotNull("no last.fm row in settings", row);
        row.performClick();
        AppRun.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no login dialog", dialog);
        assertTrue("the login form is not shown", dialog.findViewById(R.id.login_username).isShown());
        ((EditText) dialog.findViewById(R.id.login_username)).setText("listener");
        ((EditText) dialog.findViewById(R.id.login_password)).setText("secret");
        dialog.findViewById(R.id.login_button).performClick();
        assertTrue("the row does not show the signed-in account",
                AppRun.idleUntil(() -> findText(row, "Signed in as listener") != null, 20000));
        assertTrue("not said to be playing", AppRun.idleUntil(() -> "Open Socket".equals(app.server.nowPlaying("listener")), 10000));
        listen(6, () -> false);
        player.findViewById(R.id.button_forward).performClick();
        assertTrue("the next track does not play", AppRun.idleUntil(() -> "Midnight Listener".equals(title.getText().toString()), 10000));
        assertTrue("nothing scrobbled", listen(165, () -> !app.server.scrobbles().isEmpty()));
        player.findViewById(R.id.button_forward).performClick();
        assertTrue("the third track does not play", AppRun.idleUntil(() -> "Datagram".equals(title.getText().toString()), 10000));
        assertTrue("not scrobbled twice", listen(215, () -> app.server.scrobbles().size() > 1));
        List<String> scrobbled = new ArrayList<>();
        app.server.scrobbles().forEach(scrobble -> scrobbled.add(scrobble.get("track")));
        assertEquals(java.util.Arrays.asList("Midnight Listener", "Datagram"), scrobbled);
        assertEquals("listener", app.server.scrobbles().get(0).get("user"));
    }

    /** The app's preferences file that holds the key. */
    static SharedPreferences prefsHolding(Context context, String key) {
        java.io.File dir = new java.io.File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] files = dir.list();
        if (files != null) {
            for (String file : files) {
                SharedPreferences prefs = context.getSharedPreferences(file.replace(".xml", ""), Context.MODE_PRIVATE);
                if (prefs.contains(key)) {
                    return prefs;
                }
            }
        }
        throw new AssertionError("no preferences hold " + key);
    }

    /** The text view under root that shows text, or null. */
    static TextView findText(View root, String text) {
        for (TextView view : findAll(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The settings row with the id, scrolling the settings list down to it. */
    private static View settingsRow(MainActivity main, int id) {
        for (android.support.v7.widget.RecyclerView list : findAll(main.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class)) {
            if (!list.isShown() || list.getAdapter() == null) {
                continue;
            }
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle();
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                View row = list.findViewById(id);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Library tab, then its settings menu item. */
    private static void openSettings(MainActivity main) {
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.idle();
        Toolbar toolbar = null;
        for (Toolbar t : findAll(main.getWindow().getDecorView(), Toolbar.class)) {
            if (t.getMenu().size() > 0 && t.isShown()) {
                toolbar = t;
            }
        }
        assertNotNull("no toolbar with a menu", toolbar);
        View item = null;
        for (View v : findAll(toolbar, View.class)) {
            if (v.getClass().getSimpleName().equals("ActionMenuItemView")) {
                item = v;
            }
        }
        assertNotNull("no menu item", item);
        item.performClick();
        AppRun.idle();
    }

    static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }
}
