package com.braviro.amateur.start;

import android.app.Activity;

import com.braviro.amateur.modules.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.fail;

/**
 * The start command (README): the backend stand-in, then the app as the Android host starts it
 * (Application, launcher, each screen it opens) up to the main screen, with a screenshot of each
 * screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void start() throws Exception {
        AppRun.server();
        Activity screen = AppRun.launch(RuntimeEnvironment.getApplication(), null);
        for (int i = 1; screen != null && i <= 5; i++) {
            System.out.println("screen " + i + ": " + screen.getClass().getName() + " -> " + AppRun.screenshot(screen, i + "-" + screen.getClass().getSimpleName()));
            if (screen instanceof MainActivity) {
                return;
            }
            screen = AppRun.next(screen, 2000);
        }
        fail("the main screen was not reached");
    }
}
