/*
 * Exercises app-wide flows against the server AppRun starts for the class: a link's tracking id
 * reaching the server, the update check from download through the MD5 check to the install intent,
 * a share from the sponsor board's popup, and Weex pages rendered from cached bundles.
 * runUpdateCheck first sets up the device state the update path reads, resetting UpdateManager's
 * singleton, faking a Wi-Fi connection and matching package signatures, then drives the update
 * dialog and returns whatever activity the main screen started. logged reads Robolectric's
 * captured log to learn the MD5 result, and find and field locate views and private fields, the
 * latter through superclasses too.
 */
package com.braviro.amateur.modules.config;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.sponsor.ui.SponsorActivity;
import com.braviro.amateur.modules.sponsor.ui.SponsorActivityBuilder;
import com.braviro.amateur.modules.team.ui.mall.MallListActivity;
import com.braviro.amateur.modules.team.ui.mall.WeexNavActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.android.common.weex.NavigatorInfo;
import com.braviro.android.common.weex.WXComponent;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.track.PBTrackingReport;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.share.PBShare;
import com.braviro.lesaifootball.common.entity.AppVersion;
import com.braviro.commons.core.config.GlobalConfig;
import com.braviro.lesaifootball.common.utils.update.UpdateDialog;
import com.braviro.lesaifootball.common.utils.update.UpdateManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * App-wide jobs from the app's start against the stand-in: install tracking, update check, share,
 * Weex pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Set in startServer and used by the tests for the server's URL and stored records.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void installLinkReportsItsTrackingId() throws Exception {
        // Launched as if the link opened the app; its trackingId should be reported exactly once.
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://index?trackingId=install-42");
        // Two seconds of main-looper time for the start to run before polling.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // Polls the tracking records until exactly one carries this id.
        AppRun.waitFor(() -> server.store.define("tracking", PBTrackingReport.class, null)
                .count(report -> "install-42".equals(report.trackingId)) == 1, 10000);
    }

    @Test
    public void newerVersionDownloadedCheckedAndInstalled() throws Exception {
        // A null MD5 keeps the stored version's own checksum, so the downloaded package is
        // expected to pass the check and reach the installer.
        Intent install = runUpdateCheck(null);
        // The install intent views the package through the app's FileProvider, typed as an Android
        // package archive.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().startsWith("content://com.braviro.amateur.fileprovider/"));
    }

    @Test
    public void packageWithAnotherMd5IsNotInstalled() throws Exception {
        // The MD5 is replaced, so the check is expected to fail and no install activity to start;
        // runUpdateCheck then returns null.
        assertNull(runUpdateCheck("00000000000000000000000000000000"));
    }

    /**
     * The main screen's check, on a start whose main screen opens before the config's answer, with
     * the version an earlier start's config stored (its MD5 replaced when given): the prompt on
     * Wi-Fi, storage granted, confirmed; the install intent started, if any.
     */
    private static Intent runUpdateCheck(String md5) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until the app's start has stored the latest version from the config, the value the
        // check below relies on.
        AppRun.waitFor(() -> GlobalConfig.create(app).getString("key_as_app_lasted_version") != null, 10000);
        // a new process: only the stored version, read back when the check asks for it
        Field instance = UpdateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UpdateManager update = UpdateManager.getInstance(app);
        // The version object the check will use; changing its MD5 here changes what the downloaded
        // file is compared with.
        AppVersion version = update.getAppVersion();
        if (md5 != null) {
            version.setMd5(md5);
        }
        // Marks the active network as connected Wi-Fi before the main screen opens.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the device: the downloaded package is this app, signed as the installed one
        Signature signature = new Signature(new byte[]{1, 2, 3});
        app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The installed app and the archive get the same signature, so comparing the two finds
        // them equal.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{signature};
        // The archive info is registered at the path the download is saved to, the APK directory
        // plus the URL-encoded download URL; any other path would leave the downloaded file
        // unknown to the package manager.
        File apk = new File(update.getApkDir(), URLEncoder.encode(version.getUrl(), "UTF-8"));
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);

        // Opened only after the stored version exists, so its check has a version to offer.
        MainActivity main = (MainActivity) AppRun.open(new Intent(app, MainActivity.class));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 5000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's title must be the new-version title.
        assertEquals("发现新版本", ((TextView) prompt.findViewById(com.braviro.lesaifootball.common.R.id.tv_title)).getText().toString());
        // Storage is granted just before the confirm click that starts the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prompt.findViewById(com.braviro.lesaifootball.common.R.id.btn_dialog_sure).performClick();
        // the download done: the package checked (the check logs its MD5's match), a good one handed to the installer
        AppRun.waitFor(() -> logged("is md5 ok:"), 10000);
        // Only a match leads to an activity start, so only then is one awaited; on a mismatch the
        // wait would just time out.
        if (logged("is md5 ok:true")) {
            AppRun.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        }
        // Runs pending main-looper work so a start posted late is recorded before it is read.
        ShadowLooper.idleMainLooper();
        // Takes the next started activity, or null when none was started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Whether the app has logged a line holding that text. */
    private static boolean logged(String text) {
        // Searches every line captured so far, so a line logged earlier in the same test also
        // counts.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void sharePopupCreatesTheShareAndReportsItDone() throws Exception {
        // League 1 gives the share link its id, asserted below as league-sponsor?1.
        PBLeague league = server.store.<PBLeague>table("league").get(1);
        // Built through an ActivityController rather than AppRun.open so the test can later drive
        // it through pause, stop and destroy.
        ActivityController<SponsorActivity> screen = Robolectric.buildActivity(SponsorActivity.class, SponsorActivityBuilder
                .newBuilder().setLeague(league).buildIntent(RuntimeEnvironment.getApplication())).setup();
        SponsorActivity board = screen.get();
        // The top bar's right action opens the share popup.
        board.onClickTopBarRight(null);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The WeChat label is a TextView; its parent is the clickable share item.
        View wechat = find(panel, "微信");
        ((View) wechat.getParent()).performClick();
        // SHARE_CREATE with the league's id, ShareSDK's answer, SHARE_SUCCEED with the event id
        AppRun.waitFor(() -> server.store.define("shareSucceed", PBLongValue.class, null).count(v -> true) == 1, 10000);
        // The one stored share; its link carries the league id, and its eventId must equal the
        // value reported as succeeded.
        PBShare share = server.store.<PBShare>table("share").first(s -> true);
        assertEquals("league-sponsor?1", share.link);
        assertEquals(share.eventId, server.store.<PBLongValue>table("shareSucceed").first(v -> true).value);
        // gone, as the user leaves it (it listens on the app's event bus)
        screen.pause().stop().destroy();
    }

    @Test
    public void weexPageRendersTheBundleTheManifestNames() throws Exception {
        // The bundle URL that the config's manifest names, served by the test server.
        String bundle = server.url() + "files/weex/MallList.js";
        // the start loaded the manifest of the config and kept its bundles (MD5 checked)
        AppRun.waitFor(() -> WeexHelper.getCacheManager().loadBundle(bundle).blockingFirst().isPresent(), 10000);
        // Opened only after the bundle is cached, so the page can render from the local copy.
        MallListActivity mall = (MallListActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MallListActivity.class));
        // weexComponent is read through field, which also searches superclasses.
        WXComponent page = field(mall, "weexComponent");
        // One child in the container marks the rendered page.
        AppRun.waitFor(() -> page.getContainer().getChildCount() == 1, 10000);
        Map<String, Object> options = field(page, "options");
        assertTrue(((String) options.get("bundleUrl")).startsWith("file://"));

        // a page pushed by the renderer opens in WeexNavActivity
        NavigatorInfo pushedPage = new NavigatorInfo();
        pushedPage.setUrl(bundle);
        // push must report success and start an activity from the Mall screen.
        assertTrue(WeexHelper.getInstance().push(pushedPage));
        Intent pushed = shadowOf(mall).getNextStartedActivity();
        assertEquals(WeexNavActivity.class.getName(), pushed.getComponent().getClassName());
        WeexNavActivity nav = (WeexNavActivity) AppRun.open(pushed);
        WXComponent navPage = field(nav, "weexComponent");
        AppRun.waitFor(() -> navPage.getContainer().getChildCount() == 1, 10000);
        // The pushed page must render without the screen closing itself.
        assertFalse(nav.isFinishing());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; null
     * when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // Walks from the owner's class up through its superclasses and returns the first field
        // with that name; NoSuchFieldException is thrown only after Object has been searched too.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
                // the next superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
