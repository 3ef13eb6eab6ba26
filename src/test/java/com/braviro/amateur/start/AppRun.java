package com.braviro.amateur.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.braviro.amateur.AppContext;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the Android host starts it, under Robolectric: the Application is made from the
 * manifest before each run; the launcher comes from the package's launch intent; each activity a
 * screen starts is made in turn. Used by the start command (StartApp) and the start jobs' tests.
 */
public final class AppRun {

    private static StandInServer server;

    private AppRun() {
    }

    /** The backend stand-in, started on first use. */
    public static synchronized StandInServer server() throws Exception {
        // the ports are fixed (server.xml): another test run on this machine may hold them a while
        for (int tries = 0; server == null; tries++) {
            try {
                server = StandInServer.start();
            } catch (java.net.BindException busy) {
                if (tries >= 120) {
                    throw busy;
                }
                Thread.sleep(1000);
            }
        }
        return server;
    }

    /** Stops the stand-in (after each test that started it: the next test class starts its own). */
    public static synchronized void stopServer() {
        if (server != null) {
            // the app's websocket first: closed by the app, it does not go on reconnecting (with
            // 10 s sleeps on the websocket library's one thread) into the next test's stand-in
            try {
                AppContext.component().webSocketManager().disconnect();
            } catch (NullPointerException neverConnected) {
                // no socket client yet
            }
            server.stop();
            server = null;
        }
    }

    /** Starts the launcher the manifest names, with the given data (a link) or none. */
    public static Activity launch(Application app, String link) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
        }
        return open(intent);
    }

    /** Makes the activity an intent names and takes it to the resumed state. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app run for a while (timers, posted work), then makes the next activity it started. */
    public static Activity next(Activity from, long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : open(started);
    }

    /**
     * Runs the main looper until the condition holds (the app's requests come back on it); on a
     * loaded machine it waits up to three times the time given before failing.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + 3 * timeoutMillis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
