/*
 * Each test drives the app through Robolectric: a fresh AppRun points the app at a local music API
 * server, then the test launches or signs in and waits on the main looper with AppRun.idleUntil or
 * awaitStarted. Results are judged by the next activity intent the app starts, by dialogs from
 * ShadowDialog, or by views found in the window. Server behaviour, such as the minimum version or
 * a captcha, is set on app.server before the action that sends the request.
 */
package com.uma.plus;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;
import com.uma.plus.ui.redesign.FeedPostProfileBlockView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.kmd;

/**
 * The app's start as a user runs it (jobs 1-6): the launcher, sign-in and the main screen,
 * against the stand-in music API. Each screen reached is saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and system
     * properties, set before the app's Application is used.
     */
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        // Must run after every test, so that this test's windows, dialogs, player service and
        // server do not reach the next test's app.
        app.stop();
    }

    @Test
    public void vkSignInOpensMainScreen() {
        StartupActivity startup = app.launch();
        AppRun.screenshot(startup, "startup");
        // Signs in on the same launcher that was just screenshotted rather than launching a second
        // one.
        MainActivity main = app.signIn(startup);
        // The home tab's feed arrives from the server: its blocks show as the list's rows.
        assertTrue(AppRun.idleUntil(() -> AppRun.find(main.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) != null, 10000));
        AppRun.screenshot(main, "main");
    }

    @Test
    public void okSignInOpensMainScreen() {
        StartupActivity startup = app.launch();
        // Only the intent is checked here; the main screen is not built, so no feed request is
        // awaited.
        startup.findViewById(R.id.auth_button).performClick();
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInLaunchGoesStraightToMainScreen() {
        app.signIn();
        // signIn already took its own started intent, so the intent awaited next comes from this
        // second launch.
        app.launch();
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void obsoleteAppIsSentToTheStore() {
        // Set before launch, because the version check runs once the sign-in button is clicked.
        app.server.setMinimumAppVersion("5.0");
        StartupActivity startup = app.launch();
        startup.findViewById(R.id.buttons_container).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.screenshot(startup, "obsolete");
        dialog.findViewById(R.id.positive_button).performClick();
        Intent store = AppRun.awaitStarted(5000);
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the package name, so the test reads it from the activity.
        assertEquals("market://details?id=" + startup.getPackageName(), store.getDataString());
    }

    @Test
    public void logoutFromSettingsReturnsToStartup() {
        MainActivity main = app.signIn();
        AppRun.clickText(main, "Library");
        AppRun.clickText(main, "Settings");
        // A one-slot array lets the lambda hand out the view it found.
        View[] more = new View[1];
        assertTrue(AppRun.idleUntil(() -> (more[0] = AppRun.find(main.getWindow().getDecorView(),
                v -> v.getParent() instanceof FeedPostProfileBlockView && v.hasOnClickListeners())) != null, 10000));
        // The account row names the signed-in user, from the sign-in's answer.
        assertTrue("the account row names no user", AppRun.idleUntil(() -> AppRun.findText((View) more[0].getParent(), "Test Listener") != null, 5000));
        more[0].performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void captchaAnswerLetsTheSearchThrough() {
        MainActivity main = app.signIn();
        // Returns the answer that the second dialog needs; the first answer, "0", is expected to
        // be refused.
        String answer = app.server.requireCaptcha();
        AppRun.clickText(main, "Search");
        EditText query = (EditText) AppRun.find(main.getWindow().getDecorView(), v -> v instanceof EditText);
        // Focus is given and the looper run before typing, so the focus handlers are done before
        // the text and the search action arrive.
        query.requestFocus();
        AppRun.idle();
        query.setText("rock");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog wrong = ShadowDialog.getLatestDialog();
        ((EditText) wrong.findViewById(R.id.captcha_input)).setText("0");
        wrong.findViewById(R.id.positive_button).performClick();
        // Passes only when a different dialog instance shows, so a refused answer must bring a new
        // captcha rather than reuse the old dialog.
        assertTrue("a wrong answer gets no new captcha",
                AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != wrong && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.captcha_input)).setText(answer);
        captcha.findViewById(R.id.positive_button).performClick();
        assertTrue(AppRun.idleUntil(() -> !captcha.isShowing(), 5000));
        assertTrue(AppRun.idleUntil(() -> AppRun.find(main.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Rock")) != null, 10000));
    }

    @Test
    public void cancelledVkSignInKeepsTheSignInButtons() {
        StartupActivity startup = app.launch();
        // A static flag, reset in finally so that a failed assertion still leaves later tests with
        // a normal sign-in.
        kmd.cancelForTest = true;
        try {
            startup.findViewById(R.id.buttons_container).performClick();
            // Null after three seconds means no screen was opened for the cancelled sign-in.
            assertNull(AppRun.awaitStarted(3000));
        } finally {
            kmd.cancelForTest = false;
        }
        assertEquals(View.VISIBLE, startup.findViewById(R.id.buttons_container).getVisibility());
    }
}
