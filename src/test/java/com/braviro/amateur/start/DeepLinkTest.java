package com.braviro.amateur.start;

import android.app.Activity;
import android.content.Intent;

import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A link the app is opened with goes through the router table to its screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void leaguesLinkOpensTheMatchesTabOnItsLeaguesPage() {
        Activity launcher = AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://leagues");
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // the started activities come back newest first: the link's screen, then the main screen
        Intent routed = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(ModuleType.Amateur.getId(), routed.getIntExtra("KEY_FRAGMENT_SHOW", -1));
        assertEquals(0, routed.getBundleExtra("KEY_FRAGMENT_BUNDLE").getInt("PARAM_PAGE_INDEX"));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adLinkOpensItsClickUrlInTheBrowser() {
        // an address in the query is handed on as written
        Activity launcher = AppRun.launch(RuntimeEnvironment.getApplication(),
                "amateur://ads/3?openMode=1&image=ad.png&clickUrl=http://example.com/a");
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent routed = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, routed.getAction());
        assertEquals("http://example.com/a", routed.getDataString());
    }
}
