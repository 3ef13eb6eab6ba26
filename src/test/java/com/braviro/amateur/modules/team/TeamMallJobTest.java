/*
 * Drives the points mall from the Mine tab against the server that AppRun.server starts for the
 * whole class. A tap on the score-shop action starts MallListActivity, and the test reads its Weex
 * component's bundle URL only after the container has rendered one child. The expected URL is
 * rebuilt from the bundle cache's copy of the MallList script, so the cache must already hold that
 * file. A tap on the top bar's right view must then start AdWebViewActivity on the same server's
 * rules page.
 */
package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.TopBar;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivity;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.team.ui.mall.MallListActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.android.common.weex.WXComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The points mall from the Mine tab: the Weex page of the config's manifest, for me, handed to
 * the renderer stand-in; its rules page in the in-app browser.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamMallJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void mallPageForMeAndItsRules() throws Exception {
        TestUser.logIn("13800000001");
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("KEY_FRAGMENT_SHOW", ModuleType.Mine.getId()));
        StandInApp.tap(main.findViewById(R.id.action_score_shop));
        MallListActivity mall = (MallListActivity) AppRun.open(StandInApp.started(MallListActivity.class));

        WXComponent page = StandInApp.field(mall, "weexComponent");
        // Rendering ends on its own schedule, so the container is polled. The options map is read
        // only once exactly one child is attached.
        StandInApp.await(() -> page.getContainer() != null && page.getContainer().getChildCount() == 1);
        String url = (String) StandInApp.<Map<String, Object>>field(page, "options").get("bundleUrl");
        // the MallList bundle as the app keeps it (downloaded at the start, MD5 checked), for me
        String kept = WeexHelper.getCacheManager().loadBundle(StandInApp.server().url() + "files/weex/MallList.js")
                .blockingFirst().get().getPath();
        // For the logged-in mobile, the URL is the cached file's path with userId=1 as its only
        // query.
        assertEquals("file://" + kept + "?userId=1", url);

        StandInApp.tap(((TopBar) StandInApp.field(mall, "topBar")).getRightView());
        Intent rules = StandInApp.started(AdWebViewActivity.class);
        // The rules address is passed to the browser under the mUrl extra.
        assertEquals(StandInApp.server().url() + "files/mall-rules.html", rules.getStringExtra("mUrl"));
    }
}
