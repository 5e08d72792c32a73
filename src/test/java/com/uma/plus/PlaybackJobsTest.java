package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.services.PlayerService;
import com.uma.plus.ui.redesign.SwitchBlockView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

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
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        View shuffle = AppRun.player(main).findViewById(R.id.button_shuffle);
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

    /**
     * Job 9: My music's shuffle-all row plays a random track of the list with shuffle on.
     */
    @Test
    public void shuffleAllRowPlaysMyMusicShuffled() {
        MainActivity main = app.signIn();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000);
        View myMusic = ((ViewGroup) main.findViewById(R.id.view_pager)).getChildAt(0);
        assertTrue("the row takes taps", AppRun.idleUntil(() -> AppRun.findText(myMusic, "Shuffle all").isClickable(), 5000));
        AppRun.findText(myMusic, "Shuffle all").performClick();

        TextView title = AppRun.player(main).findViewById(R.id.title);
        List<String> myTracks = Arrays.asList("Open Socket", "Midnight Listener", "Datagram", "Blue Null");
        assertTrue("a track of My music plays", AppRun.idleUntil(() -> myTracks.contains(title.getText().toString()), 5000));
        assertTrue("shuffle shown as on", AppRun.idleUntil(main.findViewById(R.id.button_shuffle)::isActivated, 3000));
        assertTrue("the loading dialog closes", AppRun.idleUntil(() -> !main.loadingDialog.isShowing(), 3000));
        AppRun.screenshot(main, "play-shuffle-all");
    }

    /** Job 13: the full player's sleep timer button turns the timer on and off, shows it and keeps it. */
    @Test
    public void sleepTimerButtonTurnsTimerOnAndOff() {
        MainActivity main = app.signIn();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        View timer = AppRun.player(main).findViewById(R.id.button_sleep_timer);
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

    /**
     * Job 13: the full player's timer button opens the sleep timer screen; switched on, with a
     * duration picked, it counts down; switched off, it stops nothing; on again, the player stops
     * when the time is up.
     */
    @Test
    public void sleepTimerScreenStopsPlayer() {
        MainActivity main = app.signIn();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        PlayerService service = playRepeated(main, "Open Socket");
        View playPause = AppRun.player(main).findViewById(R.id.button_play_pause);

        View timerButton = main.findViewById(R.id.button_favorite);
        timerButton.performClick();
        AppRun.idle();
        SwitchBlockView timer = main.findViewById(R.id.playbackStopSwitch);
        assertNotNull("no sleep timer screen", timer);
        TextView remaining = main.findViewById(R.id.playbackTimerLabel);
        // The timer counts on RxJava's computation scheduler: here it runs on the main looper, by
        // the clock the test moves; animations are off (a device setting), so the ring shows each
        // second at once.
        RxJavaHooks.setOnComputationScheduler(scheduler -> onClock());
        ValueAnimator.setDurationScale(0f);
        try {
            timer.switchView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("05:00", remaining.getText().toString());
            assertTrue("the timer is not shown as on", timerButton.isActivated());
            AppRun.clickText(main, "15 minutes");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("15:00", remaining.getText().toString());
            AppRun.screenshot(main, "sleep-timer");
            // The remaining time stands centred under the ring.
            View ring = main.findViewById(R.id.playbackTimerProgress);
            float textMiddle = remaining.getLeft() + remaining.getTotalPaddingLeft() + remaining.getLayout().getLineLeft(0) + remaining.getLayout().getLineWidth(0) / 2;
            assertEquals("the time is not under the ring", ring.getLeft() + ring.getWidth() / 2f, textMiddle, 2f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            assertEquals("14:00", remaining.getText().toString());

            timer.switchView.performClick();
            AppRun.idle();
            assertFalse("the timer is shown as on", timerButton.isActivated());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
            assertTrue("the player stopped with the timer off", AppRun.idleUntil(playPause::isSelected, 3000));

            timer.switchView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(2));
            assertTrue("the player does not stop", AppRun.idleUntil(() -> !playPause.isSelected() && moved(service) == 0, 5000));
            assertFalse("the timer is shown as on", timerButton.isActivated());
        } finally {
            RxJavaHooks.setOnComputationScheduler(null);
            ValueAnimator.setDurationScale(1f);
        }
    }

    /** Sets repeat-track and plays the shown list's track of that title; the player service, once it plays. */
    static PlayerService playRepeated(MainActivity main, String title) {
        PlayerService service = AppRun.startPlayerService().get();
        AppRun.awaitRow(main, title, 30000).performClick();
        View repeat = AppRun.player(main).findViewById(R.id.button_repeat);
        repeat.performClick();
        assertTrue(AppRun.idleUntil(repeat::isSelected, 3000));
        repeat.performClick();
        assertTrue("the track is not repeated", AppRun.idleUntil(repeat::isActivated, 3000));
        playing(service);
        return service;
    }

    /** A scheduler that runs its work on the main looper, timed by the clock that tests move. */
    static rx.Scheduler onClock() {
        return new rx.Scheduler() {
            @Override
            public Worker createWorker() {
                Handler handler = new Handler(Looper.getMainLooper());
                CompositeSubscription tasks = new CompositeSubscription();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 task) {
                        return schedule(task, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 task, long delay, TimeUnit unit) {
                        Runnable run = task::call;
                        handler.postDelayed(run, unit.toMillis(delay));
                        Subscription cancel = Subscriptions.create(() -> handler.removeCallbacks(run));
                        tasks.add(cancel);
                        return cancel;
                    }

                    @Override
                    public long now() {
                        return SystemClock.uptimeMillis();
                    }

                    @Override
                    public void unsubscribe() {
                        tasks.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return tasks.isUnsubscribed();
                    }
                };
            }
        };
    }

    /**
     * Job 7: a tap on a track row of My music plays the list from that track, and the player shows
     * it (job 8: no mini player shows before a track; then it shows the track, and a tap on it opens the full player); at a track's end
     * the next one plays, and the last track's end stops the player.
     */
    @Test
    public void tapOnTrackRowPlaysIt() {
        MainActivity main = app.signIn();
        PlayerService service = AppRun.startPlayerService().get();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.layout(main);
        assertFalse("an empty mini player shows before a track", main.findViewById(R.id.mini_player_container).isShown());
        View content = main.findViewById(R.id.main_container);
        assertEquals("the content stops short of the navigation bar", main.bottomSheetController.navigationBar.getTop(), content.getBottom());
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();

        View player = AppRun.player(main);
        TextView title = player.findViewById(R.id.title);
        View playPause = player.findViewById(R.id.button_play_pause);
        assertTrue("the player shows the tapped track", AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 5000));
        assertTrue("the player shows it playing", AppRun.idleUntil(playPause::isSelected, 5000));
        // Job 8: the mini player shows the track above the navigation bar; a tap on it, given to the
        // window as a finger's, opens the full player.
        View mini = main.findViewById(R.id.mini_player_container);
        assertTrue("the mini player shows no track", AppRun.idleUntil(() -> AppRun.find(mini, v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("Open Socket")) != null, 5000));
        AppRun.layout(main);
        int[] at = new int[2];
        mini.getLocationInWindow(at);
        assertEquals("the mini player covers the content's end", at[1], content.getBottom());
        float x = at[0] + mini.getWidth() / 2f;
        float y = at[1] + mini.getHeight() / 2f;
        View window = main.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The sheet settles within 600 ms (while the track plays on, short of a second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("the full player does not open", 3, main.bottomSheetController.sheetBehavior.ms);
        AppRun.screenshot(main, "play-track");
        playing(service);

        // The full player's play/pause button pauses (the track stands while time passes) and resumes.
        playPause.performClick();
        assertTrue("paused", AppRun.idleUntil(() -> !playPause.isSelected(), 3000));
        assertTrue("the paused track moves on", AppRun.idleUntil(() -> moved(service) == 0, 3000));
        playPause.performClick();
        assertTrue("playing again", AppRun.idleUntil(playPause::isSelected, 3000));
        // ... and forward goes on to the next track of the list.
        View forward = player.findViewById(R.id.button_forward);
        assertTrue("a next track", AppRun.idleUntil(forward::isEnabled, 3000));
        forward.performClick();
        assertTrue("the player shows the next track", AppRun.idleUntil(() -> "Midnight Listener".equals(title.getText().toString()), 5000));

        playToEnd(service);
        assertTrue("the track's end does not play the next one", AppRun.idleUntil(() -> "Datagram".equals(title.getText().toString()), 5000));
        playToEnd(service);
        assertTrue(AppRun.idleUntil(() -> "Blue Null".equals(title.getText().toString()), 5000));
        playToEnd(service);
        assertTrue("the last track's end does not stop the player", AppRun.idleUntil(() -> !playPause.isSelected(), 5000));
        assertTrue("the stopped player moves on", AppRun.idleUntil(() -> moved(service) == 0, 3000));
    }

    /**
     * Job 9: with repeat of the list, forward on the last track and the last track's end go on to
     * the first; with repeat of the track, its end plays it again from its start.
     */
    @Test
    public void repeatModesAtTrackEnd() {
        MainActivity main = app.signIn();
        PlayerService service = AppRun.startPlayerService().get();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Blue Null", 10000).performClick();
        View player = AppRun.player(main);
        View repeat = player.findViewById(R.id.button_repeat);
        repeat.performClick();
        assertTrue("repeat of the list", AppRun.idleUntil(() -> repeat.isSelected() && !repeat.isActivated(), 3000));
        TextView title = player.findViewById(R.id.title);
        assertTrue(AppRun.idleUntil(() -> "Blue Null".equals(title.getText().toString()), 5000));
        playing(service);
        View forward = player.findViewById(R.id.button_forward);
        assertTrue("no next track on the last one", AppRun.idleUntil(forward::isEnabled, 3000));
        forward.performClick();
        assertTrue("forward on the last track does not wrap", AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 5000));
        playing(service);

        AppRun.awaitRow(main, "Blue Null", 10000).performClick();
        assertTrue(AppRun.idleUntil(() -> "Blue Null".equals(title.getText().toString()), 5000));
        playToEnd(service);
        assertTrue("the last track's end does not wrap", AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 5000));

        repeat.performClick();
        assertTrue("repeat of the track", AppRun.idleUntil(repeat::isActivated, 3000));
        playToEnd(service);
        playing(service);
        assertEquals("the track is not played again", "Open Socket", title.getText().toString());
    }

    /**
     * Waits until the service's player is at a track's start (a track it loads, or one it plays
     * again, starts at 0), then moves the clock until it plays and on past its first second.
     */
    static void playing(PlayerService service) {
        assertTrue("the player does not start a track", AppRun.idleUntil(() -> service.getProgress() < 1000, 10000));
        assertTrue("the player does not play", AppRun.idleUntil(() -> moved(service) > 0, 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** How far the service's player moves while the clock moves 100 ms. */
    static long moved(PlayerService service) {
        long before = service.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return service.getProgress() - before;
    }

    /** Lets the player's next track play and moves the clock just past its end. */
    private static void playToEnd(PlayerService service) {
        playing(service);
        long left = service.playbackController.player.getDuration() - service.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left + 10));
    }

    /**
     * Job 10: the player's queue page lists the playing list in order. Its edit button's edit mode
     * moves a track dragged by its handle and takes out a track with its button, which changes what
     * plays next, and the player sheet closed leaves it; a tap on a queued track plays it.
     */
    @Test
    public void queuePageListsAndPlaysTheQueue() {
        MainActivity main = app.signIn();
        AppRun.startPlayerService();
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        View player = AppRun.player(main);
        TextView title = player.findViewById(R.id.title);
        assertTrue(AppRun.idleUntil(() -> "Open Socket".equals(title.getText().toString()), 5000));

        View mini = main.findViewById(R.id.mini_player_container);
        AppRun.find(mini, View::hasOnClickListeners).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewPager pager = (ViewPager) AppRun.find(player, v -> v instanceof ViewPager);
        pager.setCurrentItem(2);
        AppRun.idle();
        assertEquals("Queue", String.valueOf(pager.getAdapter().getPageTitle(2)));
        RecyclerView[] queue = new RecyclerView[1];
        boolean listed = AppRun.idleUntil(() -> {
            AppRun.layout(main);
            for (int page = 0; page < pager.getChildCount(); page++) {
                RecyclerView list = (RecyclerView) AppRun.find(pager.getChildAt(page), v -> v instanceof RecyclerView);
                if (list != null && rowTitles(list).equals(Arrays.asList("Open Socket", "Midnight Listener", "Datagram", "Blue Null"))) {
                    queue[0] = list;
                    return true;
                }
            }
            return false;
        }, 5000);
        List<List<String>> pages = new ArrayList<>();
        for (int page = 0; page < pager.getChildCount(); page++) {
            RecyclerView list = (RecyclerView) AppRun.find(pager.getChildAt(page), v -> v instanceof RecyclerView);
            pages.add(list == null ? null : rowTitles(list));
        }
        assertTrue("the queue lists the playing list: " + pages, listed);
        AppRun.screenshot(main, "play-queue");

        // Edit mode: Blue Null is dragged above Midnight Listener, which is then taken out.
        player.findViewById(R.id.ivCover).performClick();
        settle(main, queue[0]);
        dragUp(main, queue[0], 3, 1);
        LibraryJobsTest.editRow(main, queue[0], "Midnight Listener").findViewById(R.id.rotateView).performClick();
        settle(main, queue[0]);
        assertEquals("the queue is not edited", Arrays.asList("Open Socket", "Blue Null", "Datagram"), rowTitles(queue[0]));
        AppRun.screenshot(main, "play-queue-edit");
        // The sheet closed (back) leaves edit mode: opened again, the queue shows its plain rows.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppRun.find(mini, View::hasOnClickListeners).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        pager.setCurrentItem(2);
        settle(main, queue[0]);
        assertNull("the queue stays in edit mode", AppRun.find(queue[0], v -> v.getId() == R.id.rotateView && v.isShown()));

        View row = LibraryJobsTest.editRow(main, queue[0], "Blue Null");
        assertTrue("the queued row is tappable", AppRun.idleUntil(() -> {
            AppRun.layout(main);
            return row.hasOnClickListeners() || AppRun.find(row, View::hasOnClickListeners) != null;
        }, 5000));
        (row.hasOnClickListeners() ? row : AppRun.find(row, View::hasOnClickListeners)).performClick();
        assertTrue("the player shows the queued track", AppRun.idleUntil(() -> "Blue Null".equals(title.getText().toString()), 5000));
        View forward = player.findViewById(R.id.button_forward);
        assertTrue("no next track", AppRun.idleUntil(forward::isEnabled, 3000));
        forward.performClick();
        assertTrue("the edited queue does not play on: " + title.getText(), AppRun.idleUntil(() -> "Datagram".equals(title.getText().toString()), 5000));
    }

    /** Lets the list's item animations end, as a user waits for rows to stop moving. */
    private static void settle(MainActivity main, RecyclerView list) {
        assertTrue("the rows keep moving", AppRun.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            AppRun.layout(main);
            return !list.isAnimating();
        }, 5000));
    }

    /**
     * Drags the row at adapter position from up to position to as a finger on its handle does: the list's
     * touch helper asks its callback to move the row past each row it reaches.
     */
    private static void dragUp(MainActivity main, RecyclerView list, int from, int to) {
        android.support.v7.widget.helper.ItemTouchHelper.Callback callback;
        try {
            java.lang.reflect.Field field = android.support.v7.widget.helper.ItemTouchHelper.class.getDeclaredField("mCallback");
            field.setAccessible(true);
            callback = (android.support.v7.widget.helper.ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int at = from; at > to; at--) {
            assertTrue("the row does not move", callback.onMove(list, list.findViewHolderForAdapterPosition(at), list.findViewHolderForAdapterPosition(at - 1)));
            settle(main, list);
        }
    }

    /** The titles of a track list's rows, in order (the first text each row shows). */
    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = AppRun.find(list.getChildAt(i), v -> v instanceof TextView && ((TextView) v).getText().length() > 0);
            if (title != null) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }

    /** Job 12: the full player's effects menu switches the playback speed, which the player service applies. */
    @Test
    public void speedMenuSwitchesPlaybackSpeed() {
        MainActivity main = app.signIn();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the main screen starts the player service", started);
        assertEquals(PlayerService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PlayerService.class, started).create().startCommand(0, 1);
        main.bottomSheetController.navigationBar.getChildAt(3).performClick();
        AppRun.awaitRow(main, "Open Socket", 10000).performClick();
        View player = AppRun.player(main);
        View effects = player.findViewById(R.id.button_add_to_playlist);
        assertTrue("effects menu bound", AppRun.idleUntil(effects::hasOnClickListeners, 5000));
        effects.performClick();
        AppRun.idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View sheet = dialog.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, 1920);
        View speed = AppRun.find(sheet, v -> v instanceof TextView && main.getString(R.string.playback_speed).equals(((TextView) v).getText().toString()));
        assertNotNull("speed item", speed);
        while (!speed.hasOnClickListeners() && speed.getParent() instanceof View) {
            speed = (View) speed.getParent();
        }
        speed.performClick();
        assertTrue("fast speed kept", AppRun.idleUntil(() -> String.valueOf(prefs(main).getAll().get("SPEED_MODE")).contains("FAST"), 3000));
    }


    /** The app's preferences, where the player keeps its modes. */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("VK_MUSIC_PREFERENCES", Context.MODE_PRIVATE);
    }
}
