package com.braviro.amateur.modules.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.databinding.MineMainFragmentBinding;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.modules.mine.ui.MineMainFragment;
import com.braviro.amateur.modules.mine.ui.info.UserFillInfoActivity;
import com.braviro.amateur.modules.mine.ui.login.LoginActivity;
import com.braviro.amateur.modules.mine.ui.login.ThirdLoginActivity;
import com.braviro.amateur.modules.mine.ui.login.WeChatLoginActivity;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.modules.mine.ui.authentication.UserAuthenticationActivity;
import com.braviro.amateur.modules.mine.ui.edit.UserEditActivity;
import com.braviro.amateur.modules.mine.ui.edit.UserEditNickNameActivity;
import com.braviro.amateur.modules.mine.ui.edit.UserEditProfileActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.finalteam.galleryfinal.GalleryActivity;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs U1-U16 from the main screen's Mine tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void tearDown() {
        AppContext.component().userManager().logout();
        AppRun.stopServer();
    }

    /** The main screen on the Mine tab. */
    private static MainActivity mineTab() throws Exception {
        AppRun.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("KEY_FRAGMENT_SHOW", ModuleType.Mine.getId());
        return (MainActivity) AppRun.open(intent);
    }

    private static MineMainFragment mine(MainActivity main) {
        return (MineMainFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Mine.name());
    }

    /** Mine's login button, then the phone login of the WeChat login screen. */
    private static LoginActivity phoneLogin(MainActivity main) {
        mine(main).getView().findViewById(R.id.btn_mine_click_login).performClick();
        WeChatLoginActivity weChat = (WeChatLoginActivity) AppRun.next(main, 0);
        weChat.getBinding().tvPhoneLogin.performClick();
        return (LoginActivity) AppRun.next(weChat, 0);
    }

    /** Asks for a code on the login screen and returns it from the stand-in's log. */
    private static String requestCode(LoginActivity login, String mobile) throws Exception {
        StandInServer server = AppRun.server();
        login.getBinding().phoneEditText.setText(mobile);
        login.getBinding().validCodeButton.performClick();
        AppRun.waitFor(() -> TestUser.smsCode(server, mobile) != null, 10000);
        return TestUser.smsCode(server, mobile);
    }

    private static void submitCode(LoginActivity login, String code) throws InterruptedException {
        login.getBinding().validCodeEditText.setText(code);
        Thread.sleep(600); // the screen's buttons take one click in 600 ms (OnSingleClickListener)
        login.getBinding().loginButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void u1_phoneAndSmsCode() throws Exception {
        LoginActivity login = phoneLogin(mineTab());
        String code = requestCode(login, "13800000001");
        UserManager users = AppContext.component().userManager();

        submitCode(login, "");
        assertEquals(login.getString(R.string.valid_code_empty), ShadowToast.getTextOfLatestToast());
        submitCode(login, code + "0");
        AppRun.waitFor(() -> login.getBinding().loginButton.isEnabled(), 10000);
        assertFalse(users.isLoggedIn());

        submitCode(login, code);
        AppRun.waitFor(users::isLoggedIn, 10000);
        assertEquals(1, users.getUserId());
        AppRun.waitFor(login::isFinishing, 10000);
        // the next start reads the user back from the encrypted record
        assertEquals(1, new UserManager().getUserId());
    }

    @Test
    public void u2_weChatAccountBoundToAPhone() throws Exception {
        StandInServer server = AppRun.server();
        MainActivity main = mineTab();
        mine(main).getView().findViewById(R.id.btn_mine_click_login).performClick();
        WeChatLoginActivity weChat = (WeChatLoginActivity) AppRun.next(main, 0);
        weChat.getBinding().imgWeChatLogin.performClick();
        // the sign-in stand-in's account is unknown: bind it to the account of a phone
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_menu);
        options.performItemClick(null, 0, options.getItemIdAtPosition(0));
        ThirdLoginActivity bind = (ThirdLoginActivity) AppRun.next(weChat, 0);
        bind.getBinding().etPhone.setText("13800000002");
        bind.getBinding().sendSmsButton.performClick();
        AppRun.waitFor(() -> TestUser.smsCode(server, "13800000002") != null, 10000);
        bind.getBinding().etValidCode.setText(TestUser.smsCode(server, "13800000002"));
        Thread.sleep(600);
        bind.getBinding().btnSubmit.performClick();

        UserManager users = AppContext.component().userManager();
        AppRun.waitFor(users::isLoggedIn, 10000);
        assertEquals(2, users.getUserId());
        String unionId = server.store.<PBUser>table("user").get(2).unionId;
        assertTrue(unionId != null && !unionId.isEmpty());
    }

    @Test
    public void u3_aNewAccountCompletesItsProfile() throws Exception {
        StandInServer server = AppRun.server();
        LoginActivity login = phoneLogin(mineTab());
        submitCode(login, requestCode(login, "13900000009"));
        UserManager users = AppContext.component().userManager();
        AppRun.waitFor(users::isLoggedIn, 10000);
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        UserFillInfoActivity fill = (UserFillInfoActivity) AppRun.next(login, 0);
        fill.getBinding().doubleTextView.getChildRight().setText("新球员");
        fill.getBinding().button.performClick();
        AppRun.waitFor(() -> "新球员".equals(users.getPbUser().nickName), 10000);
        assertEquals("新球员", server.store.<PBUser>table("user").get(users.getUserId()).nickName);
    }

    /** Mine's profile row (its login gate lets the logged-in user through) opens the edit screen. */
    private static UserEditActivity editScreen() throws Exception {
        MainActivity main = mineTab();
        mine(main).getView().findViewById(R.id.in_mine_main_login).performClick();
        return (UserEditActivity) AppRun.next(main, 0);
    }

    /** Picks option index of the popup shown last. */
    private static void choose(int index) throws Exception {
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_menu);
        options.performItemClick(null, index, options.getItemIdAtPosition(index));
    }

    /** The Qiniu stand-in ready; the upload service the screens start, made as the system would. */
    private static void uploads() throws Exception {
        System.setProperty("qiniu.upload.url", AppRun.server().url() + "upload");
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.waitFor(() -> shadowOf(AppContext.app()).peekNextStartedService() != null, 10000);
        Robolectric.buildService(MediaUploadService.class, shadowOf(AppContext.app()).getNextStartedService()).create();
    }

    /** A picture picked in the gallery from the popup of the view's click ("from the album"). */
    private static void pickPicture(View view) throws Exception {
        view.performClick();
        choose(0);
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(AppContext.app()).getNextStartedActivity()).setup().get();
        File png = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void u4_avatarNicknameAndSignature() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        UserEditActivity edit = editScreen();

        // the avatar: picked in the gallery, cropped, uploaded through Qiniu, saved on the user
        uploads();
        pickPicture(edit.getBinding().nicknameItem);
        AppRun.waitFor(() -> server.store.<PBUser>table("user").get(1).avatar != null, 10000);

        edit.getBinding().emailItem.performClick();
        UserEditNickNameActivity nickname = (UserEditNickNameActivity) AppRun.next(edit, 0);
        nickname.getBinding().nicknameText.getChildRight().setText("张队");
        nickname.getBinding().confirmButton.performClick();
        AppRun.waitFor(() -> "张队".equals(server.store.<PBUser>table("user").get(1).nickName), 10000);

        edit.getBinding().phoneItem.performClick();
        UserEditProfileActivity profile = (UserEditProfileActivity) AppRun.next(edit, 0);
        profile.getBinding().introductionEdit.setText("周末踢左边锋");
        profile.getBinding().confirmButton.performClick();
        AppRun.waitFor(() -> "周末踢左边锋".equals(AppContext.component().userManager().getPbUser().introduction), 10000);
        assertEquals("张队", AppContext.component().userManager().getPbUser().nickName);
    }

    @Test
    public void u5_realNameVerification() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        UserEditActivity edit = editScreen();
        uploads();
        edit.getBinding().sexItem.performClick();
        UserAuthenticationActivity auth = (UserAuthenticationActivity) AppRun.next(edit, 0);
        auth.getBinding().numberView.getChildRight().setText("张伟");
        auth.getBinding().nameView.getChildRight().setText("440101199001011234");
        pickPicture(auth.getBinding().frontLayout);
        AppRun.waitFor(() -> auth.getBinding().idCardImage.getDrawable() != null, 10000);
        Thread.sleep(600);
        pickPicture(auth.getBinding().backLayout);
        AppRun.waitFor(() -> auth.getBinding().idPhotoImage.getDrawable() != null, 10000);
        Thread.sleep(600);
        auth.getBinding().authButton.performClick();

        AppRun.waitFor(auth::isFinishing, 10000);
        PBUser sent = server.store.<PBUser>table("user").get(1);
        assertEquals(PBUserAuthenStatus.USER_AUTHEN_WAITING, sent.authenStatus);
        assertEquals("440101199001011234", sent.idCardNumber);
        assertTrue(sent.idCardPhoto != null && sent.authenPhoto != null);
    }

    @Test
    public void u6_logOut() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        UserEditActivity edit = editScreen();
        edit.getBinding().logoutButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();

        UserManager users = AppContext.component().userManager();
        AppRun.waitFor(() -> !users.isLoggedIn(), 10000);
        assertEquals(null, server.store.<PBUser>table("user").get(1).accessToken);
        assertEquals(0, new UserManager().getUserId());
    }

    @Test
    public void u7_myHomeSummary() throws Exception {
        TestUser.logIn("13800000001");
        MineMainFragmentBinding home = mine(mineTab()).getBinding();
        AppRun.waitFor(() -> home.teamList.getAdapter().getItemCount() == 1
                && home.scheduleList.getAdapter().getItemCount() == 1 && home.winText.getText().length() > 0
                && "1".equals(home.fansCountText.getText().toString()), 10000);
        assertEquals("张伟", home.nameText.getText().toString());
        assertEquals(View.VISIBLE, home.loginHeaderLayout.getVisibility());
    }
}
