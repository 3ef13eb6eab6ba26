package com.braviro.amateur.modules.advertisement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.modules.advertisement.ui.AdPlaceActivity;
import com.braviro.amateur.modules.advertisement.ui.AdPlaceActivityBuilder;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.view.gallery.GalleryLoader;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdStatus;
import com.braviro.as.protos.ad.PBClickAdReq;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.user.PBUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import cn.finalteam.galleryfinal.GalleryActivity;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An ad slot placed on my league, and an ad opened in the in-app browser with its click reported. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * Set once in startServer and read by both tests for the server's URL and its store of tables.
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
    public void adSlotWithAPicturePlacedOnMyLeague() throws Exception {
        // Points the upload client at the server's upload path; it has to be set before the upload
        // starts later in the test.
        System.setProperty("qiniu.upload.url", server.url() + "upload");
        // Stores user 1 again with an access token added, so the login below carries a token the
        // server's record also holds.
        PBUser user = server.store.<PBUser>table("user").put(server.store.<PBUser>table("user").get(1).newBuilder()
                .accessToken("token-1").build());
        // Logs in as that user; the placement is later checked to belong to user 1.
        AppContext.component().userManager().login(user);
        // GalleryLoader is initialised before the gallery picker is opened below.
        GalleryLoader.getInstance().init(AppContext.app());
        // Camera and storage are granted up front so no permission prompt interrupts the photo
        // flow.
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PBLeague league = server.store.<PBLeague>table("league").get(1);
        // Opens the placing screen for league 1; the stored placement is later found by this
        // league's id.
        AdPlaceActivity place = (AdPlaceActivity) AppRun.open(AdPlaceActivityBuilder.builder().setLeague(league)
                .createIntent(AppContext.app()));
        // Robolectric records started services without running them, so the test waits for the
        // start request and then creates MediaUploadService from that intent itself; without this
        // step no upload would happen.
        AppRun.waitFor(() -> shadowOf(AppContext.app()).peekNextStartedService() != null, 5000);
        Robolectric.buildService(MediaUploadService.class, shadowOf(AppContext.app()).getNextStartedService()).create();

        // the picture: the photo popup's album item, GalleryFinal, the upload to the Qiniu stand-in
        place.getBinding().itemThree.getChildRight().performClick();
        // Gives the main looper 300 ms so the photo popup is showing before its list is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ListView items = shadowOf(AppContext.app()).getLatestPopupWindow().getContentView().findViewById(com.braviro.amateur.R.id.lv_menu);
        // Clicks row 0 with the adapter's own id for that row, as a real tap on it would report.
        items.performItemClick(null, 0, items.getAdapter().getItemId(0));
        // The gallery screen that the menu started, built and brought to the resumed state by
        // setup().
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, shadowOf(AppContext.app()).getNextStartedActivity()).setup().get();
        // A real 60 by 20 PNG on disk, so the picked URI points at a file the upload can read.
        File png = File.createTempFile("adimage", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker's own request for a result with RESULT_OK and the file's URI, as if
        // the user had chosen that image.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // The row's text changing to the uploaded label is the sign the upload finished; the wait
        // allows 10 s.
        AppRun.waitFor(() -> "已上传".contentEquals(place.getBinding().itemThree.getChildRight().getText()), 10000);

        // The click URL typed into the form; it is asserted below as the stored ad content's
        // clickUrl.
        place.getBinding().itemFour.getChildRight().setText("http://sponsor.example/");
        place.getBinding().button.performClick();
        // The screen finishing is taken as the sign the submit went through.
        AppRun.waitFor(place::isFinishing, 10000);
        // The first stored placement whose inventory belongs to league 1; the null check skips
        // placements with no league.
        PBAdPlacement placed = server.store.<PBAdPlacement>table("adPlacement").first(ad -> ad.adInventory.league != null
                && ad.adInventory.league.leagueId == 1);
        // The slot type, the online status, the typed URL and the owner user 1 must all have been
        // saved.
        assertEquals(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD, placed.adInventory.type);
        assertEquals(PBAdStatus.AD_STATUS_ONLINE, placed.status);
        assertEquals("http://sponsor.example/", placed.adContent.clickUrl);
        assertEquals(Integer.valueOf(1), placed.user.userId);
    }

    @Test
    public void adLinkOpensThePageInTheAppAndTheClickIsReported() throws Exception {
        // The page the ad should open, served by the test server.
        String page = server.url() + "files/disclaimer.html";
        // The image and click URLs are URL-encoded because their ':' and '/' would otherwise break
        // the link's query; 7 in the path is the placement id checked at the end.
        Activity launcher = AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://ads/7?openMode=0&showClickUrl=1&contentId=3&inventoryId=4&image="
                + URLEncoder.encode(server.url() + "files/splash.png", "UTF-8") + "&clickUrl=" + URLEncoder.encode(page, "UTF-8"));
        // Two seconds of main-looper time for the launcher to route the link.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // The launcher must hand the link on to AdWebViewActivity.
        assertEquals(AdWebViewActivity.class.getName(), started.getComponent().getClassName());
        AdWebViewActivity browser = (AdWebViewActivity) AppRun.open(started);
        // The web view must have loaded the decoded click URL exactly.
        assertEquals(page, shadowOf(browser.getBinding().webView.getWebView()).getLastLoadedUrl());
        // Polls until exactly one click record for placement 7 exists; a second report would keep
        // the count from equalling 1 and the wait would time out.
        AppRun.waitFor(() -> server.store.define("adClick", PBClickAdReq.class, null)
                .count(click -> Long.valueOf(7).equals(click.placement.placementId)) == 1, 10000);
    }
}
