package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.databinding.TeamDetailInfoBinding;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailFragment;
import com.braviro.amateur.modules.team.ui.photo.TeamPhotoListActivity;
import com.braviro.amateur.modules.team.ui.photo.TeamPhotoPreviewActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.amateur.view.gallery.GalleryLoader;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.lesaifootball.common.utils.download.FileDownloadHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.finalteam.galleryfinal.GalleryActivity;
import standin.server.Store;

/**
 * A team's creator opens the album from the team home, uploads a picture from the gallery
 * (through the Qiniu stand-in), previews it, saves it to the phone and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamAlbumJobTest {

    /** A fresh stand-in for each test: the tests change its store. */
    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    private static Store.Table<PBTeamPhoto> photos() {
        return StandInApp.server().store.define("teamPhoto", PBTeamPhoto.class, "photo_id");
    }

    /** Taps the row of the latest popup list (R.id.lv_menu) at that index. */
    private static void choose(int index) {
        StandInApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_menu);
        options.performItemClick(null, index, options.getItemIdAtPosition(index));
    }

    /** Team 1's detail tab (the home's first tab), opened from the team's link by the player of that mobile. */
    private static TeamDetailInfoBinding home(String mobile) throws Exception {
        TestUser.logIn(mobile);
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/1");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        StandInApp.await(() -> ((Team) StandInApp.field(home, "team")).getDetailInfo().isTeamMember != null);
        home.getBinding().viewPager.setCurrentItem(0);
        TeamDetailFragment detail = (TeamDetailFragment) ((FragmentPagerItemAdapter) StandInApp.field(home, "pagerAdapter")).getPage(0);
        return StandInApp.field(detail, "infoBinding");
    }

    /** The album, from the entry of the detail tab. */
    private static TeamPhotoListActivity album(TeamDetailInfoBinding home) {
        StandInApp.tap(home.llTeamPhotoEmpty);
        return (TeamPhotoListActivity) AppRun.open(StandInApp.started(TeamPhotoListActivity.class));
    }

    /** The preview of the album's first photo, touched once the list shows it. */
    private static TeamPhotoPreviewActivity previewFirst(TeamPhotoListActivity album) {
        android.support.v7.widget.RecyclerView list = album.getBinding().photoList.getRecyclerView();
        StandInApp.await(() -> list.isShown() && list.getChildCount() > 0);
        StandInApp.touch(list.getChildAt(0));
        return (TeamPhotoPreviewActivity) AppRun.open(StandInApp.started(TeamPhotoPreviewActivity.class));
    }

    @Test
    public void uploadPreviewDownloadDelete() throws Exception {
        System.setProperty("qiniu.upload.url", StandInApp.server().url() + "upload");
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GalleryLoader.getInstance().init(AppContext.app());
        // the album, still empty, from the entry the team's detail tab shows
        TeamDetailInfoBinding home = home("13800000001");
        StandInApp.await(() -> home.llTeamPhotoEmpty.isShown() && home.llTeamPhotoEmpty.getHeight() > 0);
        TeamPhotoListActivity album = album(home);
        StandInApp.await(() -> album.findViewById(R.id.ly_empty) != null && album.findViewById(R.id.ly_empty).isShown());
        StandInApp.await(() -> shadowOf(AppContext.app()).peekNextStartedService() != null);
        Robolectric.buildService(MediaUploadService.class, shadowOf(AppContext.app()).getNextStartedService()).create();

        // a picture from the gallery (the popup's third item), uploaded, then listed
        assertEquals("上传球队照片", album.getBinding().uploadButton.getText().toString());
        StandInApp.touch(album.getBinding().uploadButton);
        choose(2);
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, shadowOf(AppContext.app()).getNextStartedActivity()).setup().get();
        File png = File.createTempFile("team", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        StandInApp.await(() -> photos().count(p -> Store.same(p.teamId, 1)) == 1
                && album.getBinding().photoList.getAdapter().getItemCount() == 1);

        // its preview, then saved to the phone's storage
        TeamPhotoPreviewActivity preview = previewFirst(album);
        assertEquals("1/1", preview.getBinding().tabText.getText().toString());
        // a phone with its storage mounted (the gallery entry MediaStore adds after the file is
        // written fails under Robolectric, which keeps no images behind the media provider)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandInApp.touch(preview.getBinding().downloadButton);
        // the progress dialog is a window of the preview (one on the app's context has no token to show with)
        assertNotNull(ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
        File saved = new File(Environment.getExternalStorageDirectory(), FileDownloadHelper.getAppName(AppContext.app()));
        StandInApp.await(() -> saved.list() != null && saved.list().length == 1);

        // deleted by its uploader: gone from the store, the album and the preview
        StandInApp.touchAgain(preview.getBinding().deleteButton);
        choose(0);
        StandInApp.await(() -> photos().count(p -> Store.same(p.teamId, 1)) == 0 && preview.isFinishing());
        assertEquals(0, album.getBinding().photoList.getAdapter().getItemCount());
    }

    @Test
    public void savingA12MbPhotoShowsItsSize() throws Exception {
        // a 12 MB picture (a small one, padded) on the image host
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        java.net.HttpURLConnection upload = (java.net.HttpURLConnection) new java.net.URL(
                StandInApp.server().url() + "upload?bucket=team&key=big.png").openConnection();
        upload.setRequestMethod("POST");
        upload.setDoOutput(true);
        upload.getOutputStream().write(java.util.Arrays.copyOf(png.toByteArray(), 12 * 1024 * 1024));
        assertEquals(200, upload.getResponseCode());
        photos().insert(new PBTeamPhoto.Builder().teamId(1).url("big.png").type(PBPhotoType.TEAM_PHOTO)
                .user(new PBUser.Builder().userId(1).nickName("张伟").build()).createDate(System.currentTimeMillis()).build());
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TeamPhotoListActivity album = album(home("13800000001"));
        StandInApp.await(() -> album.getBinding().photoList.getAdapter().getItemCount() == 1);
        StandInApp.touch(previewFirst(album).getBinding().downloadButton);
        // the dialog's progress: the bytes read so far, then the whole size
        android.widget.TextView progress = StandInApp.field(ShadowDialog.getLatestDialog(), "progressText");
        StandInApp.await(() -> progress.getText().toString().contains("/"));
        String text = progress.getText().toString();
        assertEquals("12.0MB", text.substring(text.indexOf('/') + 1));
    }

    @Test
    public void aPlainMemberMayNotDeleteAnotherPlayersPhoto() throws Exception {
        photos().insert(new PBTeamPhoto.Builder().teamId(1).url("files/splash.png").type(PBPhotoType.TEAM_PHOTO)
                .user(new PBUser.Builder().userId(1).nickName("张伟").build()).createDate(System.currentTimeMillis()).build());
        TeamPhotoListActivity album = album(home("13800000003"));
        StandInApp.await(() -> album.getBinding().photoList.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, previewFirst(album).getBinding().deleteButton.getVisibility());
    }
}
