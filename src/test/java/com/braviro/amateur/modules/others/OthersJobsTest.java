/*
 * Robolectric tests of the Mine tab's about, disclaimer, feedback and screenshot screens against
 * one StandInServer, started before the class and stopped after it. The fromMine helper opens the
 * main screen on the Mine tab, touches an item and turns the intent it fires into a live activity,
 * which each test then drives. The feedback test seeds an access token, routes uploads to the
 * server and runs the upload service by hand, then checks the stored feedback row. The screenshot
 * test reaches the invite page through a team deep link and checks the saved file and media-scan
 * broadcast. The texts helper gathers every TextView's text for content checks.
 */
package com.braviro.amateur.modules.others;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.others.ui.AboutActivity;
import com.braviro.amateur.modules.others.ui.DisclaimerActivity;
import com.braviro.amateur.modules.others.ui.FeedBackActivity;
import com.braviro.amateur.modules.others.ui.ScreenshotActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.teammate.TeamMateFragment;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.amateur.view.gallery.GalleryLoader;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.user.PBAsFeedback;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.finalteam.galleryfinal.GalleryActivity;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screenshot, feedback, about and disclaimer, from the Mine tab and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OthersJobsTest {

    /**
     * Shared by all tests: they build expected URLs from server.url() and read stored rows from
     * server.store.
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

    /** The Mine tab's item of that id, clicked: the screen it opens. */
    private static Activity fromMine(int itemId) {
        // A fresh main screen is opened on each call, with the extra selecting the Mine tab.
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("KEY_FRAGMENT_SHOW", ModuleType.Mine.getId()));
        View item = main.findViewById(itemId);
        // Brings the item into the visible area first, so the touch lands on it even when it sits
        // below the fold.
        item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
        StandInApp.touch(item);
        // Robolectric only records the started intent; opening it yields the real activity for the
        // caller.
        return AppRun.open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheConfiguredContactsAndTheDisclaimerItsPage() throws Exception {
        AboutActivity about = (AboutActivity) fromMine(R.id.dtv_about_us);
        List<String> texts = texts(about.getWindow().getDecorView(), new ArrayList<>());
        // The list is the failure message, so a mismatch prints every text found on the page.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("版本 1.0（standin）", "amateur-service", "123456789",
                "版权所有：绿茵汇", server.url() + "share/app")));
        // Touching the QQ contact text copies the number to the clipboard, as the next assertion
        // checks.
        StandInApp.touch(about.getBinding().qqContactText);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        DisclaimerActivity disclaimer = (DisclaimerActivity) fromMine(R.id.txt_disclaimer);
        assertEquals(server.url() + "files/disclaimer.html",
                shadowOf(disclaimer.getBinding().webLayout.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void feedbackWithAPictureIsSentAndAnEmptyOneIsNot() throws Exception {
        // Points the upload URL at the server before the feedback screen starts its uploads.
        System.setProperty("qiniu.upload.url", server.url() + "upload");
        // User 1 is stored again with an access token and logged in, which is why the sent
        // feedback carries userId 1.
        PBUser user = server.store.<PBUser>table("user").put(server.store.<PBUser>table("user").get(1).newBuilder()
                .accessToken("token-1").build());
        AppContext.component().userManager().login(user);
        GalleryLoader.getInstance().init(AppContext.app());
        // Granting camera and storage up front keeps the picker flow from stopping at a permission
        // request.
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity feedback = (FeedBackActivity) fromMine(R.id.dtv_information_feedback);
        // With content and contact empty, submit starts disabled: an empty feedback cannot be
        // sent.
        assertFalse(feedback.getBinding().btnSubmit.isEnabled());

        // a picture through GalleryFinal, uploaded by the upload service to the Qiniu stand-in
        AppRun.waitFor(() -> shadowOf(AppContext.app()).peekNextStartedService() != null, 5000);
        Robolectric.buildService(MediaUploadService.class, shadowOf(AppContext.app()).getNextStartedService()).create();
        // the picture row's add button as the screen lays it out, clear of the text box
        RecyclerView images = feedback.getBinding().imageList;
        // Screen positions of the text box and the picture row: with the box at y=100 and 200
        // high, the row must start at y≥300, so the add button is not covered.
        int[] box = new int[2];
        int[] row = new int[2];
        feedback.getBinding().contentEdit.getLocationOnScreen(box);
        images.getLocationOnScreen(row);
        assertTrue(row[1] >= box[1] + feedback.getBinding().contentEdit.getHeight());
        ((ViewGroup) images.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, shadowOf(AppContext.app()).getNextStartedActivity()).setup().get();
        // A real 40×40 PNG on disk, so the picker's result points to a readable image.
        File png = File.createTempFile("feedback", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the activity the picker started for result with RESULT_OK and the file's Uri, as
        // if a photo had been chosen.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // Waits up to 10 s for the list to hold two items and the first saved feedback image to
        // report its upload finished.
        AppRun.waitFor(() -> images.getAdapter().getItemCount() == 2 && AppContext.component().qiniuManager()
                .getSavedImages(MediaType.TYPE_FEEDBACK_IMG.getType()).get(0).isFinished(), 10000);

        feedback.getBinding().contentEdit.setText("比分页面打不开");
        feedback.getBinding().contactEdit.setText("13800000001");
        // Runs 100 ms of queued main-looper work so the input listeners can re-enable submit.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(feedback.getBinding().btnSubmit.isEnabled());
        feedback.getBinding().btnSubmit.performClick();
        // The screen finishing marks the submit as done; the stored row is then found by its
        // content text.
        AppRun.waitFor(feedback::isFinishing, 10000);
        PBAsFeedback sent = server.store.<PBAsFeedback>table("feedback").first(f -> "比分页面打不开".equals(f.content));
        assertEquals("13800000001", sent.contactInfo);
        assertEquals(Integer.valueOf(1), sent.userId);
        assertEquals(1, sent.pictures.size());
    }

    @Test
    public void screenshotOfThePageSavedToThePictures() throws Exception {
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the team's invitation page, from 邀请入队 on the members tab of its home (opened by its link)
        TestUser.logIn("13800000001");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/1");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        // Waits until the activity's pagerAdapter field is set, since the members tab exists only
        // after that.
        StandInApp.await(() -> StandInApp.field(home, "pagerAdapter") != null);
        TeamMateFragment mates = (TeamMateFragment) ((FragmentPagerItemAdapter) StandInApp.field(home, "pagerAdapter")).getPage(1);
        // the members come in and the tab lays out its list over the invite button
        StandInApp.await(() -> mates.getBinding().rvTeamMember.getAdapter().getItemCount() > 0 && mates.getBinding().btnInviteFriends.isShown());
        // the tab's height is reckoned from the header: the header scrolls away under a finger pushing the page up
        StandInApp.swipeUp(home.getBinding().viewPager);
        StandInApp.touch(mates.getBinding().btnInviteFriends);
        ScreenshotActivity shot = (ScreenshotActivity) AppRun.open(StandInApp.started(ScreenshotActivity.class));
        // the page as the device lays it out (Robolectric's WebView keeps no frame of its own)
        shot.getBinding().webLayout.getWebView().setRight(320);
        shot.getBinding().webLayout.getWebView().setBottom(480);
        StandInApp.touch(shot.getBinding().btnDownload);
        File pictures = AppContext.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存图片成功:"), 10000);
        // The toast ends with the file path: the text after the success prefix is the saved file.
        File saved = new File(String.valueOf(ShadowToast.getTextOfLatestToast()).substring("保存图片成功:".length()));
        assertEquals(pictures, saved.getParentFile());
        assertTrue(saved.length() > 0);
        // the media scan is asked for after the toast, from the saving thread
        AppRun.waitFor(() -> shadowOf(AppContext.app()).getBroadcastIntents().stream()
                .anyMatch(sent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())), 5000);
        // Takes the last broadcast as the scan request and checks it names the saved file's Uri.
        assertEquals(Uri.fromFile(saved), shadowOf(AppContext.app()).getBroadcastIntents().get(
                shadowOf(AppContext.app()).getBroadcastIntents().size() - 1).getData());
    }

    /**
     * Depth-first, parent before children: a TextView's text is added, then a ViewGroup's children
     * are visited in order, all appended to the list passed in, which is also returned.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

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
}
