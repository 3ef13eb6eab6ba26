package com.braviro.amateur.testing;

import android.app.Activity;
import android.app.Instrumentation;

import com.braviro.amateur.utils.dao.UserDao;
import com.braviro.business.dao.ImgDao;
import com.braviro.business.dao.SharedDao;
import com.braviro.commons.AppManager;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Tasks;
import com.braviro.lesaifootball.common.utils.update.UpdateManager;

import com.squareup.otto.Bus;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

import java.util.concurrent.TimeUnit;

/**
 * Each test starts the app as a new process does: before Robolectric makes the test's
 * Application, what the app keeps in statics from the test before (all tests run in one JVM) is
 * cleared. Registered in META-INF/services for Robolectric.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // the screens left open stay in the app's static stack (AppManager) and on its event bus:
        // destroyed, they take none of this test's events
        for (Activity screen; (screen = AppManager.getTopActivity()) != null; ) {
            AppManager.removeActivity(screen);
            try {
                screen.finish();
                new Instrumentation().callActivityOnDestroy(screen);
            } catch (RuntimeException broken) {
                // a screen its test left half made
            }
        }
        // what else is still on the app's static event bus (the services and the Application a
        // test made): this test's Application and screens register anew
        try {
            Field bus = EventHub.class.getDeclaredField("bus");
            bus.setAccessible(true);
            Field handlers = Bus.class.getDeclaredField("handlersByType");
            handlers.setAccessible(true);
            ((Map<?, ?>) handlers.get(bus.get(null))).clear();
            // the update check's manager (made with the test before's Application) and its throttle
            Field update = UpdateManager.class.getDeclaredField("instance");
            update.setAccessible(true);
            update.set(null, null);
            Field lastCheck = UpdateManager.class.getDeclaredField("lastCheckTime");
            lastCheck.setAccessible(true);
            lastCheck.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the app's LevelDB stores stay open in statics (the logged-in user, the user's created
        // team): closed once the writes queued on the app's task thread are done; this test
        // opens its own in its own files
        try {
            Tasks.submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (Exception stuck) {
            throw new IllegalStateException(stuck);
        }
        SharedDao.releaseInstance();
        UserDao.releaseInstance();
        ImgDao.releaseInstance();
    }
}
