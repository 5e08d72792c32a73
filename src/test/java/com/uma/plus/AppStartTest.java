package com.uma.plus;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.activities.StartupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as a user runs it (jobs 1-6): the launcher, sign-in and the main screen,
 * against the stand-in music API. Each screen reached is saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private final AppRun app = new AppRun();

    @After
    public void stopServer() {
        app.stop();
    }

    @Test
    public void vkSignInOpensMainScreen() {
        StartupActivity startup = app.launch();
        AppRun.screenshot(startup, "startup");
        MainActivity main = app.signIn(startup);
        AppRun.screenshot(main, "main");
    }
}
