package com.uma.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.uma.plus.activities.DeepLinkActivity;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;
import com.uma.plus.services.BackgroundTasksService;
import com.uma.plus.services.PlayerService;
import com.uma.plus.ui.redesign.TrackBlockView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubserver.MusicApiServer;

/**
 * The app as a user runs it, for the job tests: a fresh stand-in music API on loopback that the
 * app is pointed at, the launcher, sign-in, and helpers that let the main looper and the app's
 * background work run until something happens. Start it before the app's Application is used.
 */
public final class AppRun {
    public final MusicApiServer server;
    /** The background tasks service the test lets Android bind; it ends with the test, as with its process. */
    private BackgroundTasksService tasks;

    public AppRun() {
        try {
            server = new MusicApiServer().start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("music.api.base_url", server.baseUrl());
        System.setProperty("lastfm.api.base_url", server.lastFmBaseUrl());
    }

    /** Android binds the app's background tasks service for it (its periodic sync among them). */
    public void bindBackgroundTasks() {
        tasks = SettingsJobsTest.bindsTo(BackgroundTasksService.class);
    }

    public void stop() {
        if (tasks != null) {
            tasks.onDestroy();
        }
        // The windows go, so that work this app left running draws nothing in the next test's app;
        // dialogs are dismissed, so that a late dismiss finds them closed.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
        // The running player service is held statically; a new process has none.
        try {
            java.lang.reflect.Field running = PlayerService.class.getDeclaredField("RUNNING");
            running.setAccessible(true);
            ((unnamed.ValueRelay<?>) running.get(null)).source.onNext(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
    }

    /** The launcher, created, started and resumed. */
    public StartupActivity launch() {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        idle();
        return startup;
    }

    /** Signs in with VK from the launcher's button and returns the main screen it opens. */
    public MainActivity signIn() {
        return signIn(launch());
    }

    /** Signs in with VK on this launcher and returns the main screen it opens. */
    public MainActivity signIn(StartupActivity startup) {
        startup.findViewById(R.id.buttons_container).performClick();
        Intent next = awaitStarted(10000);
        assertNotNull("no screen opened after sign-in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Runs what the main looper holds now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with the app's background threads going on, until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds, the user waiting a minute at a time (up to
     * three) for the library sync that the background tasks service runs every SyncController.SYNC_PERIOD.
     */
    public static boolean idleUntilSynced(BooleanSupplier condition) {
        for (int minutes = 0; minutes < 3 && !idleUntil(condition, 5000); minutes++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(unnamed.SyncController.SYNC_PERIOD));
        }
        return idleUntil(condition, 30000);
    }

    /** The main screen's intent for a link opened as the system does: DeepLinkActivity, then the launcher. */
    public static Intent linkIntent(String link) {
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent startup = awaitStarted(10000);
        assertEquals(StartupActivity.class.getName(), startup.getComponent().getClassName());
        Robolectric.buildActivity(StartupActivity.class, startup).setup();
        Intent next = awaitStarted(10000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next activity the app starts, waiting up to millis for it. */
    public static Intent awaitStarted(long millis) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** The player service the app started (among the services it started), created and started as the system does. */
    public static ServiceController<PlayerService> startPlayerService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !PlayerService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull("the app starts no player service", started);
        return Robolectric.buildService(PlayerService.class, started).create().startCommand(0, 1);
    }

    /** The first shown view under root, depth first, that matches; null if none. */
    public static View find(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text is text; null if none. */
    public static TextView findText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The shown view of the latest dialog whose text is text, or null. */
    public static TextView dialogText(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : findText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the shown view whose text or content description is text (the way a user finds it). */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), v -> text.equalsIgnoreCase(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString()));
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        idle();
    }

    /** Lays the activity's window out on a phone-sized screen, so lists bind the rows a user sees. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * The full player, once the sheet shows it (the sheet shows with a track) and has laid out its pages.
     */
    public static View player(MainActivity main) {
        View player = main.findViewById(R.id.player_container);
        assertTrue("the player sheet does not show", idleUntil(() -> {
            layout(main);
            return player.findViewById(R.id.title) != null;
        }, 5000));
        return player;
    }

    /**
     * The tappable track row that shows the title, once the main screen's list shows it on the screen (up
     * to millis; a pager's other pages, such as the library's Wall, may list the same track).
     */
    public static View awaitRow(MainActivity main, String title, long millis) {
        View[] row = new View[1];
        idleUntil(() -> {
            layout(main);
            View text = find(main.findViewById(R.id.main_container), v -> v instanceof TextView && title.equals(((TextView) v).getText().toString())
                    && leftInWindow(v) < main.getWindow().getDecorView().getWidth());
            while (text != null && !text.hasOnClickListeners()) {
                text = text.getParent() instanceof View ? (View) text.getParent() : null;
            }
            return (row[0] = text) != null;
        }, millis);
        assertNotNull("no track row shows " + title, row[0]);
        return row[0];
    }

    private static int leftInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The track row (TrackBlockView) that holds the view, such as its title. */
    public static TrackBlockView trackRow(View view) {
        while (!(view instanceof TrackBlockView)) {
            view = (View) view.getParent();
        }
        return (TrackBlockView) view;
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) {
        layout(activity);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
