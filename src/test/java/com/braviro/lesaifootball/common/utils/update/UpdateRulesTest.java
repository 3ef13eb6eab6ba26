/*
 * Exercises UpdateManager and UpdateDialog against a Robolectric app. available clears
 * UpdateManager's singleton by reflection before each check, so every call works on a fresh
 * manager holding only the AppVersion just given. The MD5 test writes a small temp file and
 * compares the hex digest. The dialog test shows a prompt and presses back, once without force and
 * once with it.
 */
package com.braviro.lesaifootball.common.utils.update;

import android.app.Activity;
import android.app.Application;

import com.braviro.lesaifootball.common.entity.AppVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the update check rests on: which version counts as newer (the installed app is 1.0,
 * code 1), the MD5 a downloaded package is compared with, and which prompt the back key closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateRulesTest {

    private static boolean available(String name, int code, String url, String md5) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the static instance field makes each check start from a new manager rather than
        // one left by an earlier call.
        Field instance = UpdateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppVersion version = new AppVersion();
        version.setVersionName(name);
        version.setVersionCode(code);
        version.setUrl(url);
        version.setMd5(md5);
        UpdateManager update = UpdateManager.getInstance(app);
        update.setAppVersion(version);
        return update.isUpdateAvailable();
    }

    @Test
    public void onlyANewerCodeUnderAnotherNameWithItsPackageIsAnUpdate() throws Exception {
        // Code 2 above the installed 1, a name other than 1.0, a URL and an MD5 together make an
        // update.
        assertTrue(available("2.0", 2, "http://x/a.apk", "0123"));
        // Each false case drops one condition: the same name 1.0, a code not above 1, a blank URL,
        // an empty MD5.
        assertFalse(available("1.0", 2, "http://x/a.apk", "0123"));
        assertFalse(available("2.0", 1, "http://x/a.apk", "0123"));
        assertFalse(available("2.0", 2, " ", "0123"));
        assertFalse(available("2.0", 2, "http://x/a.apk", ""));
    }

    @Test
    public void md5KeepsItsLeadingZeros() throws Exception {
        File file = File.createTempFile("package", ".apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("pkg44".getBytes("UTF-8"));
        }
        // The expected digest starts with two zeros, which must appear in the 32-character hex
        // result.
        assertEquals("008b7c13774b696f65527d38868d0590", UpdateManager.computeMd5(file));
        // A directory cannot be read as file content and yields null.
        assertEquals(null, UpdateManager.computeMd5(file.getParentFile()));
    }

    @Test
    public void backClosesAPromptButNotAForcedOne() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // An ordinary prompt closes on back and a forced one stays, so isShowing equals force in
        // both rounds.
        for (boolean force : new boolean[]{false, true}) {
            UpdateDialog prompt = new UpdateDialog.Builder(screen).setForceUpdate(force).build();
            prompt.show();
            prompt.onBackPressed();
            assertEquals(force, prompt.isShowing());
        }
    }
}
