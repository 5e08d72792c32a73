package com.uma.plus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.NavigationBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Settings, storage and tariff jobs (41-44, 55-63) as a user runs them: the library tab's settings
 * menu opens the subscription screen with its settings rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    /** Job 55: library tab, settings menu: the subscription screen lists the server's tariff. */
    @Test
    public void settingsMenuShowsTariffs() {
        MainActivity main = app.signIn();
        openSettings(main);
        boolean shown = AppRun.idleUntil(() -> findText(main, "Premium") != null, 10000);
        AppRun.screenshot(main, "settings");
        assertTrue("no tariff card", shown);
    }

    /** Taps the library tab and its toolbar's settings item; waits for the settings list. */
    static RecyclerView openSettings(MainActivity main) {
        NavigationBarView bar = first(main.getWindow().getDecorView(), NavigationBarView.class, v -> true);
        bar.getChildAt(3).performClick();
        AppRun.idle();
        layout(main);
        ActionMenuItemView item = first(main.getWindow().getDecorView(), ActionMenuItemView.class, View::isShown);
        assertNotNull("no settings menu item", item);
        item.performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("settings did not open", AppRun.idleUntil(() -> {
            layout(main);
            return (list[0] = first(main.getWindow().getDecorView(), RecyclerView.class,
                    v -> v.isShown() && v.getAdapter() instanceof unnamed.SettingsAdapter)) != null;
        }, 10000));
        return list[0];
    }

    static void layout(MainActivity main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static TextView findText(MainActivity main, String text) {
        layout(main);
        return first(main.getWindow().getDecorView(), TextView.class,
                v -> v.isShown() && text.contentEquals(v.getText()));
    }

    static <T extends View> T first(View root, Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        for (T view : found) {
            if (test.test(view)) {
                return view;
            }
        }
        return null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }
}
