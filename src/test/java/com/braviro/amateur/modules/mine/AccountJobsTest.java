package com.braviro.amateur.modules.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.databinding.MineMainFragmentBinding;
import com.braviro.amateur.databinding.UserDetailHeaderBinding;
import com.braviro.amateur.databinding.UserFollowFansListItemBinding;
import com.braviro.amateur.databinding.UserNoticeItemBinding;
import com.braviro.amateur.databinding.UserScheduleItemBinding;
import com.braviro.amateur.databinding.UserScheduleItemNoborderBinding;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.match.ui.MatchJoinActivity;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.modules.mine.ui.MineMainFragment;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivity;
import com.braviro.amateur.modules.mine.ui.followfans.UserFollowFansActivity;
import com.braviro.amateur.modules.mine.ui.followfans.UserFollowFansFragment;
import com.braviro.amateur.modules.mine.ui.followfans.UserFollowListFragment;
import com.braviro.amateur.modules.mine.ui.info.UserFillInfoActivity;
import com.braviro.amateur.modules.mine.ui.league.UserLeagueActivity;
import com.braviro.amateur.modules.mine.ui.login.LoginActivity;
import com.braviro.amateur.modules.mine.ui.notice.UserNoticeActivity;
import com.braviro.amateur.modules.mine.ui.post.UserPostActivity;
import com.braviro.amateur.modules.mine.ui.post.UserPostFragment;
import com.braviro.amateur.modules.mine.ui.schedule.UserScheduleActivity;
import com.braviro.amateur.modules.mine.ui.team.UserFollowTeamFragment;
import com.braviro.amateur.modules.mine.ui.team.UserTeamActivity;
import com.braviro.amateur.modules.mine.ui.topic.UserTopicActivity;
import com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel;
import com.braviro.amateur.modules.mine.viewmodel.schedule.UserScheduleViewModel;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.topic.ui.collection.MineCollectionActivity;
import com.braviro.amateur.modules.mine.ui.login.ThirdLoginActivity;
import com.braviro.amateur.modules.mine.ui.login.WeChatLoginActivity;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.modules.mine.ui.authentication.UserAuthenticationActivity;
import com.braviro.amateur.modules.mine.ui.chat.UserChatActivity;
import com.braviro.amateur.modules.mine.ui.chatnotice.UserChatNoticeActivity;
import com.braviro.amateur.modules.mine.ui.edit.UserEditActivity;
import com.braviro.amateur.modules.mine.ui.edit.UserEditNickNameActivity;
import com.braviro.amateur.modules.mine.ui.edit.UserEditProfileActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.amateur.view.SuperTextView;
import com.braviro.android.common.router.Router;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commonui.view.DataView;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.chat.PBChatContentType;
import com.braviro.as.protos.chat.PBChatNotice;
import com.braviro.as.protos.chat.PBChatType;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityUserApplyReq;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.notice.PBNotice;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberStatus;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBUserFollowTeamReq;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.as.protos.user.PBUserFollowUserReq;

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
import java.time.Duration;

import cn.finalteam.galleryfinal.GalleryActivity;
import standin.server.StandInServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs from the main screen's Mine tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Logged out as the app logs out (the main screen closes its websocket on the event). */
    @After
    public void tearDown() {
        // Clears the app's stored user first; the LoginEvent with false then reaches the listeners
        // the same way an in-app logout does.
        AppContext.component().userManager().logout();
        EventHub.postEvent(new LoginEvent(AccountJobsTest.class, false));
        ShadowLooper.idleMainLooper();
        AppRun.stopServer();
    }

    /** The main screen on the Mine tab. */
    private static MainActivity mineTab() throws Exception {
        AppRun.server();
        // The KEY_FRAGMENT_SHOW extra carries the Mine module's id, so the main screen starts on
        // that tab instead of its default one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("KEY_FRAGMENT_SHOW", ModuleType.Mine.getId());
        return (MainActivity) AppRun.open(intent);
    }

    private static MineMainFragment mine(MainActivity main) {
        // The Mine fragment is found by the tag equal to the enum constant's name. If no such
        // fragment was added, this returns null and the caller fails on its first use.
        return (MineMainFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Mine.name());
    }

    /** The view brought onto the window as a finger scrolls to it (its scrolling parents move it in). */
    private static <V extends View> V onScreen(V view) {
        // At most 100 rounds of 100 ms simulated time plus 20 ms real sleep, so a view that never
        // shows costs about 10 s of clock and 2 s of wall time before the assertion below fails.
        // Example: a loading view that reveals content after 300 ms is shown after three rounds.
        for (int i = 0; i < 100 && !view.isShown(); i++) {
            frames(); // a screen's loading view shows its content after a least time
            sleep(20);
        }
        // Lays the view out before reading its width and height for the rectangle below.
        frames();
        // Asks each scrolling parent to bring the view's whole bounds into sight, with immediate
        // set to true so it jumps there without an animation. The frames after it apply the
        // scroll.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames();
        // isShown alone is true for a view scrolled out of the window, so a non-empty visible
        // rectangle is required as well.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(new Rect()));
        return view;
    }

    /** The frames a device draws in 100 ms: the clock moves on and the windows are laid out. */
    private static void frames() {
        // Runs every main-looper task due within the next 100 ms of simulated time, layout passes
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turns the checked interrupt into an unchecked one, so callers such as onScreen need
            // not declare it.
            throw new IllegalStateException(e);
        }
    }

    /** A finger's tap on the view, scrolled onto the window first. */
    private static void touch(View view) {
        // The tap is sent only after onScreen has proved the view visible, as a user could only
        // tap it then.
        StandInApp.touch(onScreen(view));
    }

    /** Mine's login button (登录, shown to a visitor) opens the WeChat login screen. */
    private static WeChatLoginActivity weChatLogin(MainActivity main) {
        Button login = mine(main).getView().findViewById(R.id.btn_mine_click_login);
        // The label check proves the Mine tab is in its visitor state. A logged-in user sees the
        // profile header instead, and the tap below would open something else.
        assertEquals("登录", login.getText().toString());
        touch(login);
        // The WeChat screen is the activity the main screen starts next.
        return (WeChatLoginActivity) AppRun.next(main, 0);
    }

    /** Mine's login button, then the phone login of the WeChat login screen. */
    private static LoginActivity phoneLogin(MainActivity main) {
        WeChatLoginActivity weChat = weChatLogin(main);
        // The phone-login link on the WeChat screen leads to the SMS code screen.
        touch(weChat.getBinding().tvPhoneLogin);
        return (LoginActivity) AppRun.next(weChat, 0);
    }

    /** Asks for a code on the login screen and returns it from the stand-in's log. */
    private static String requestCode(LoginActivity login, String mobile) throws Exception {
        StandInServer server = AppRun.server();
        login.getBinding().phoneEditText.setText(mobile);
        // performClick is used rather than touch, because the code button sits at the top of the
        // form and needs no scrolling.
        login.getBinding().validCodeButton.performClick();
        AppRun.waitFor(() -> TestUser.smsCode(server, mobile) != null, 10000);
        return TestUser.smsCode(server, mobile);
    }

    private static void submitCode(LoginActivity login, String code) throws InterruptedException {
        login.getBinding().validCodeEditText.setText(code);
        // Without this pause, a click within 600 ms of the previous one is dropped by the
        // single-click guard, and the login would never be sent.
        Thread.sleep(600); // the screen's buttons take one click in 600 ms (OnSingleClickListener)
        login.getBinding().loginButton.performClick();
        // Runs the click's posted work on the main thread, such as a toast or the start of the
        // request.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void phoneAndSmsCode() throws Exception {
        LoginActivity login = phoneLogin(mineTab());
        // the fields say what they take, the button what it does
        assertEquals("请输入手机号", login.getBinding().phoneEditText.getHint().toString());
        assertEquals("请输入验证码", login.getBinding().validCodeEditText.getHint().toString());
        assertEquals("登录", login.getBinding().loginButton.getText().toString());
        String code = requestCode(login, "13800000001");
        UserManager users = AppContext.component().userManager();

        // An empty code is rejected on the device with the valid_code_empty toast. No request goes
        // out.
        submitCode(login, "");
        assertEquals(login.getString(R.string.valid_code_empty), ShadowToast.getTextOfLatestToast());
        // Adding a digit makes the code wrong. The button being enabled again marks the end of the
        // rejected request, after which the user must still be logged out.
        submitCode(login, code + "0");
        AppRun.waitFor(() -> login.getBinding().loginButton.isEnabled(), 10000);
        assertFalse(users.isLoggedIn());

        submitCode(login, code);
        AppRun.waitFor(users::isLoggedIn, 10000);
        assertEquals(1, users.getUserId());
        // The login screen closes itself once the login has been stored.
        AppRun.waitFor(login::isFinishing, 10000);
        // the next start reads the user back from the encrypted record
        assertEquals(1, new UserManager().getUserId());
    }

    @Test
    public void weChatAccountBoundToAPhone() throws Exception {
        StandInServer server = AppRun.server();
        WeChatLoginActivity weChat = weChatLogin(mineTab());
        touch(weChat.getBinding().imgWeChatLogin);
        // the sign-in stand-in's account is unknown: bind it to the account of a phone
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_menu);
        // Option 0 of that menu leads to ThirdLoginActivity, where the WeChat account is tied to a
        // phone number.
        options.performItemClick(null, 0, options.getItemIdAtPosition(0));
        ThirdLoginActivity bind = (ThirdLoginActivity) AppRun.next(weChat, 0);
        bind.getBinding().etPhone.setText("13800000002");
        bind.getBinding().sendSmsButton.performClick();
        AppRun.waitFor(() -> TestUser.smsCode(server, "13800000002") != null, 10000);
        bind.getBinding().etValidCode.setText(TestUser.smsCode(server, "13800000002"));
        // The same 600 ms single-click guard as in submitCode, so the submit tap below counts.
        Thread.sleep(600);
        assertEquals("登录", bind.getBinding().btnSubmit.getText().toString());
        touch(bind.getBinding().btnSubmit);

        UserManager users = AppContext.component().userManager();
        AppRun.waitFor(users::isLoggedIn, 10000);
        // The second seeded number is user 2, and the WeChat sign-in lands on that account.
        assertEquals(2, users.getUserId());
        // A non-empty unionId on user 2's row shows that the server bound the WeChat identity to
        // that phone account.
        String unionId = server.store.<PBUser>table("user").get(2).unionId;
        assertTrue(unionId != null && !unionId.isEmpty());
    }

    @Test
    public void aNewAccountCompletesItsProfile() throws Exception {
        StandInServer server = AppRun.server();
        LoginActivity login = phoneLogin(mineTab());
        // A number the store does not know makes the login create a new account.
        submitCode(login, requestCode(login, "13900000009"));
        UserManager users = AppContext.component().userManager();
        AppRun.waitFor(users::isLoggedIn, 10000);
        // The fill-info screen is started only after the login answer arrives, so the test waits
        // until some activity has been started before taking it.
        AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        UserFillInfoActivity fill = (UserFillInfoActivity) AppRun.next(login, 0);
        // The nickname goes into the right-hand child of the double text field, the part that
        // takes input.
        fill.getBinding().doubleTextView.getChildRight().setText("新球员");
        fill.getBinding().button.performClick();
        // Waits for the app's own copy of the user first, then checks that the store's row under
        // the same id got the same nickname.
        AppRun.waitFor(() -> "新球员".equals(users.getPbUser().nickName), 10000);
        assertEquals("新球员", server.store.<PBUser>table("user").get(users.getUserId()).nickName);
    }

    /** Mine's profile row (its login gate lets the logged-in user through) opens the edit screen. */
    private static UserEditActivity editScreen() throws Exception {
        MainActivity main = mineTab();
        // performClick runs the profile row's login gate. With a logged-in user it opens the edit
        // screen; the callers log in beforehand.
        mine(main).getView().findViewById(R.id.in_mine_main_login).performClick();
        return (UserEditActivity) AppRun.next(main, 0);
    }

    /** The edit screen's row that shows that word on its left (the rows scroll above log out). */
    private static View labelled(UserEditActivity edit, String word) {
        // The labelled rows are the siblings of the nickname row inside one parent.
        ViewGroup rows = (ViewGroup) edit.getBinding().nicknameItem.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Only SuperTextView rows count, and the label is read from their first child.
            // contentEquals compares the characters whatever CharSequence type the text has.
            if (row instanceof SuperTextView && word.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) {
                return row;
            }
        }
        // A missing label fails the test with the word that was looked for.
        throw new AssertionError("no row " + word);
    }

    /** Picks option index of the popup shown last. */
    private static void choose(int index) throws Exception {
        // Waits for a popup to exist before reading its menu list.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_menu);
        // The click is sent to the list with no item view, using the position and the adapter's id
        // for it, which is enough for an item-click listener.
        options.performItemClick(null, index, options.getItemIdAtPosition(index));
    }

    /** The Qiniu stand-in ready; the upload service the screens start, made as the system would. */
    private static void uploads() throws Exception {
        System.setProperty("qiniu.upload.url", AppRun.server().url() + "upload");
        // Granting the camera and storage permissions lets the screens pass their permission
        // checks without a dialog.
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric records a startService call but does not create the service. The test waits
        // for that request and then builds and creates MediaUploadService from the recorded
        // intent, so uploads run. The screen that starts the service has to be opened before this.
        AppRun.waitFor(() -> shadowOf(AppContext.app()).peekNextStartedService() != null, 10000);
        Robolectric.buildService(MediaUploadService.class, shadowOf(AppContext.app()).getNextStartedService()).create();
    }

    /** A picture picked in the gallery from the popup of the view's click ("from the album"). */
    private static void pickPicture(View view) throws Exception {
        // The view's click opens the photo-source popup, and option 0 is the album.
        touch(view);
        choose(0);
        // The recorded gallery intent is used to build and set up GalleryActivity, as the system
        // would when that activity is started.
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(AppContext.app()).getNextStartedActivity()).setup().get();
        // A 40 by 40 ARGB picture, written as a PNG at quality 100, gives the gallery a real file
        // to hand back.
        File png = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery receives RESULT_OK with the file's Uri for the activity it started for a
        // result, as if the user had picked that picture there.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void avatarNicknameAndSignature() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        UserEditActivity edit = editScreen();

        // the avatar: picked in the gallery, cropped, uploaded through Qiniu, saved on the user
        uploads();
        pickPicture(labelled(edit, "头像"));
        // Both checks are needed: the store's row shows the upload was saved, and the app's user
        // shows the answer was taken in.
        AppRun.waitFor(() -> server.store.<PBUser>table("user").get(1).avatar != null
                && AppContext.component().userManager().getPbUser().avatar != null, 10000);
        // the Mine tab reloads the user on each change: its answer is in before the next change
        StandInApp.settle();

        // a finger on the row's value (a read-only field) opens what the row edits
        StandInApp.touch(((SuperTextView) labelled(edit, "昵称")).getChildRight());
        // The nickname screen is the activity that the edit screen starts next.
        UserEditNickNameActivity nickname = (UserEditNickNameActivity) AppRun.next(edit, 0);
        nickname.getBinding().nicknameText.getChildRight().setText("张队");
        assertEquals("保存", nickname.getBinding().confirmButton.getText().toString());
        touch(nickname.getBinding().confirmButton);
        // saved, and its answer taken in by the app (the profile screen starts from the app's user)
        AppRun.waitFor(() -> "张队".equals(server.store.<PBUser>table("user").get(1).nickName)
                && "张队".equals(AppContext.component().userManager().getPbUser().nickName), 10000);
        StandInApp.settle();

        touch(labelled(edit, "个人简介"));
        UserEditProfileActivity profile = (UserEditProfileActivity) AppRun.next(edit, 0);
        // The introduction is typed into the profile screen's text field.
        profile.getBinding().introductionEdit.setText("周末踢左边锋");
        assertEquals("保存", profile.getBinding().confirmButton.getText().toString());
        touch(profile.getBinding().confirmButton);
        AppRun.waitFor(() -> "周末踢左边锋".equals(AppContext.component().userManager().getPbUser().introduction), 10000);
        // The profile screen sends the whole user it started from. Had the nickname's answer not
        // been taken in first, this save could have carried the old nickname back.
        assertEquals("张队", AppContext.component().userManager().getPbUser().nickName);
    }

    @Test
    public void realNameVerification() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        UserEditActivity edit = editScreen();
        uploads();
        // In this build the sexItem row is what opens UserAuthenticationActivity.
        touch(edit.getBinding().sexItem);
        UserAuthenticationActivity auth = (UserAuthenticationActivity) AppRun.next(edit, 0);
        // The two fields are filled as bound: numberView gets the name and nameView the ID number.
        // The store later shows that number as idCardNumber.
        auth.getBinding().numberView.getChildRight().setText("张伟");
        auth.getBinding().nameView.getChildRight().setText("440101199001011234");
        pickPicture(auth.getBinding().frontLayout);
        // Each picture's drawable appearing marks the end of that pick and crop.
        AppRun.waitFor(() -> auth.getBinding().idCardImage.getDrawable() != null, 10000);
        // Waits out the 600 ms single-click guard, so the next tap on the other photo area is not
        // dropped.
        Thread.sleep(600);
        pickPicture(auth.getBinding().backLayout);
        AppRun.waitFor(() -> auth.getBinding().idPhotoImage.getDrawable() != null, 10000);
        Thread.sleep(600);
        touch(auth.getBinding().authButton);

        // The screen finishes once the server has accepted the request, so the store is read only
        // after that.
        AppRun.waitFor(auth::isFinishing, 10000);
        PBUser sent = server.store.<PBUser>table("user").get(1);
        // The submitted request puts the user in the waiting state, with the ID number and both
        // photos stored.
        assertEquals(PBUserAuthenStatus.USER_AUTHEN_WAITING, sent.authenStatus);
        assertEquals("440101199001011234", sent.idCardNumber);
        assertTrue(sent.idCardPhoto != null && sent.authenPhoto != null);
    }

    @Test
    public void logOut() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        UserEditActivity edit = editScreen();
        // below the rows, which scroll above it
        assertEquals("退出登录", edit.getBinding().logoutButton.getText().toString());
        touch(edit.getBinding().logoutButton);
        // The log out button only opens a confirmation dialog. The logout happens after its sure
        // button is tapped.
        StandInApp.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));

        UserManager users = AppContext.component().userManager();
        AppRun.waitFor(() -> !users.isLoggedIn(), 10000);
        // A null accessToken on user 1's row shows that the server dropped the session as well.
        assertEquals(null, server.store.<PBUser>table("user").get(1).accessToken);
        // A fresh UserManager reads the stored record, so an id of 0 shows it was cleared on the
        // device too.
        assertEquals(0, new UserManager().getUserId());
    }

    /** A league match of team 1 to come whose pitch is not set yet (the schedule builder makes such). */
    private static PBMatch matchWithoutPitch(StandInServer server) {
        // The store's insert returns the stored row, whose matchId the tests then compare. The
        // match is league 1's, team 1 at home against team 2, not started, dated two days (2 ×
        // 86400000 ms) ahead, with no pitch set.
        return server.store.<PBMatch>table("match").insert(new PBMatch.Builder()
                .league(server.store.<PBLeague>table("league").get(1)).homeTeam(server.store.<PBTeam>table("team").get(1))
                .awayTeam(server.store.<PBTeam>table("team").get(2)).matchStatus(PBMatchStatus.MATCH_NOT_START)
                .matchDate(System.currentTimeMillis() + 2 * 86400000L).build());
    }

    @Test
    public void myHomeSummary() throws Exception {
        PBMatch soonest = matchWithoutPitch(AppRun.server());
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        MineMainFragmentBinding home = mine(main).getBinding();
        // Waits until every part of the summary has loaded: one team, one schedule row, a win text
        // and a fans count of 1, since user 2 is a fan of user 1 in the seeded data.
        AppRun.waitFor(() -> home.teamList.getAdapter().getItemCount() == 1
                && home.scheduleList.getAdapter().getItemCount() == 1 && home.winText.getText().length() > 0
                && "1".equals(home.fansCountText.getText().toString()), 10000);
        assertEquals("张伟", home.nameText.getText().toString());
        assertEquals(View.VISIBLE, home.loginHeaderLayout.getVisibility());

        // the next schedule is the match without a pitch: its row opens the match
        RecyclerView schedule = home.scheduleList;
        AppRun.waitFor(() -> schedule.getChildCount() == 1, 10000);
        UserScheduleItemNoborderBinding next = DataBindingUtil.getBinding(schedule.getChildAt(0));
        // Rows of the next schedule hide their title text.
        assertEquals(View.GONE, next.titleText.getVisibility());
        touch(next.rlItem);
        // The match screen's intent is read from the main screen, which started it, with the match
        // under the "pbMatch" extra.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(soonest.matchId, ((PBMatch) opened.getSerializableExtra("pbMatch")).matchId);
    }

    private static int follows(StandInServer server, int userId, int followUserId) {
        // Counts the follow rows from one user to another in the store. The tests expect 1 after a
        // follow and 0 after an unfollow.
        return server.store.<PBUserFollowUserReq>table("followUser")
                .count(f -> f.userId == userId && f.followUserId == followUserId);
    }

    @Test
    public void anotherUsersProfileFollowAndUnfollow() throws Exception {
        StandInServer server = AppRun.server();
        // user 2 is the fan of user 1: Mine's fans count opens the list, the fan's row the profile
        UserFollowFansActivity lists = followLists();
        DataView<?> fans = fragment(lists, UserFollowFansFragment.class).getBinding().dataView;
        // One loaded row and one row view are both needed: the first means the data is in, the
        // second that the view exists to be bound.
        AppRun.waitFor(() -> rows(fans) == 1 && fans.getRecyclerView().getChildCount() == 1, 10000);
        // Waits out the 600 ms single-click guard before the tap below.
        Thread.sleep(600);
        UserFollowFansListItemBinding fan = DataBindingUtil.getBinding(fans.getRecyclerView().getChildAt(0));
        touch(fan.textView);
        UserDetailActivity detail = (UserDetailActivity) AppRun.next(lists, 0);
        // The profile header's binding is a private field of the screen and is read by reflection.
        UserDetailHeaderBinding header = StandInApp.field(detail, "headerBinding");
        AppRun.waitFor(() -> header.getUserViewModel() != null, 10000);
        // Applies the view model to the header's views now, instead of waiting for the next frame,
        // so the intro text can be read.
        header.executePendingBindings();
        assertEquals("李娜", header.introText.getText().toString());

        // 关注 beside 私信, then 已关注 in its place, which unfollows
        touch(header.rightPanel);
        AppRun.waitFor(() -> header.getUserViewModel().isFollow(), 10000);
        assertEquals(1, follows(server, 1, 2));
        // After the follow, the right panel is hidden and the followed badge takes its place.
        assertFalse(header.rightPanel.isShown());
        Thread.sleep(600);
        // The badge is the followed state, and tapping it unfollows.
        touch(header.badgeText);
        AppRun.waitFor(() -> !header.getUserViewModel().isFollow(), 10000);
        assertEquals(0, follows(server, 1, 2));
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment of the given type. The isInstance check is what makes the
        // unchecked cast hold.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        // A missing fragment fails the test with the type's name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** User 1, signed in, opens the fans, following and followed-teams lists from Mine's fans count. */
    private static UserFollowFansActivity followLists() throws Exception {
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        // The fans count on Mine opens one screen holding all three lists as fragments.
        touch(mine(main).getBinding().fanLayout);
        return (UserFollowFansActivity) AppRun.next(main, 0);
    }

    private static int rows(DataView<?> list) {
        // Counts the items the adapter has loaded, not the row views on screen.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void followersFollowingAndFollowedTeams() throws Exception {
        StandInServer server = AppRun.server();
        // The followed-teams table is defined here before any row is added to it. Its single row
        // makes user 1 follow team 2.
        server.store.define("followTeam", PBUserFollowTeamReq.class, null)
                .insert(new PBUserFollowTeamReq.Builder().userId(1).followTeamId(2).build());
        UserFollowFansActivity lists = followLists();
        DataView<?> fans = fragment(lists, UserFollowFansFragment.class).getBinding().dataView;
        DataView<?> following = fragment(lists, UserFollowListFragment.class).getBinding().dataView;
        DataView<?> teams = fragment(lists, UserFollowTeamFragment.class).getBinding().dataView;
        AppRun.waitFor(() -> rows(fans) == 1 && rows(teams) == 1, 10000);
        // User 1 follows nobody in the seeded data.
        assertEquals(0, rows(following));

        // following the fan back from the fans list puts them on the following list
        RecyclerView fanRows = fans.getRecyclerView();
        // Measuring with specs of 0 (unspecified) and laying out at 1080 by 1920 makes the
        // detached list create its view holders, so a row's binding can be taken.
        fanRows.measure(0, 0);
        fanRows.layout(0, 0, 1080, 1920);
        UserFollowFansListItemBinding fan = DataBindingUtil.getBinding(fanRows.findViewHolderForAdapterPosition(0).itemView);
        // The fan row's action button follows the fan back.
        fan.actionButton.performClick();
        AppRun.waitFor(() -> rows(following) == 1, 10000);
        assertEquals(1, follows(server, 1, 2));
    }

    @Test
    public void tabsCountFollowsBeyondThePage() throws Exception {
        StandInServer server = AppRun.server();
        // Each of 24 rounds adds a fan user who follows user 1 and is followed back, plus a new
        // team that user 1 follows. With the seeded fan this makes 25 fans, 24 followed users and
        // 24 followed teams.
        for (int i = 0; i < 24; i++) {
            PBUser fan = server.store.<PBUser>table("user").insert(new PBUser.Builder().nickName("球迷" + i).build());
            server.store.<PBUserFollowUserReq>table("followUser").insert(new PBUserFollowUserReq.Builder().userId(fan.userId).followUserId(1).build());
            server.store.<PBUserFollowUserReq>table("followUser").insert(new PBUserFollowUserReq.Builder().userId(1).followUserId(fan.userId).build());
            PBTeam team = server.store.<PBTeam>table("team").insert(new PBTeam.Builder().name("球队" + i).build());
            // define is called in every round and returns the followed-teams table each time.
            server.store.define("followTeam", PBUserFollowTeamReq.class, null).insert(new PBUserFollowTeamReq.Builder().userId(1).followTeamId(team.teamId).build());
        }
        UserFollowFansActivity lists = followLists();
        DataView<?> fans = fragment(lists, UserFollowFansFragment.class).getBinding().dataView;
        DataView<?> following = fragment(lists, UserFollowListFragment.class).getBinding().dataView;
        DataView<?> teams = fragment(lists, UserFollowTeamFragment.class).getBinding().dataView;
        // Each list stops at its 20-row first page.
        AppRun.waitFor(() -> rows(fans) == 20 && rows(following) == 20 && rows(teams) == 20, 10000);
        // the first pages hold 20 of the 25 fans, 24 followed users and 24 teams; the tabs count all
        assertEquals("粉丝(25)", ((TextView) StandInApp.field(lists, "fansTab")).getText().toString());
        assertEquals("关注(24)", ((TextView) StandInApp.field(lists, "listTab")).getText().toString());
        assertEquals("关注球队(24)", ((TextView) StandInApp.field(lists, "teamTab")).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chatSendAndAnIncomingNotice() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        // the main screen connects the websocket for the logged-in user
        AppRun.waitFor(() -> server.logged().stream().anyMatch(l -> l.contains("websocket login of user 1")), 10000);
        // Router.open returns true when it opened something for the link. The link leads to the
        // chat with user 2.
        assertTrue(Router.open(main, "amateur://chat/2"));
        UserChatActivity chat = (UserChatActivity) AppRun.next(main, 0);
        // the chat's first loads answered before the user writes (a history answered after the send held it too)
        StandInApp.settle();
        chat.getBinding().inputView.getTextView().setText("周六踢球吗");
        // The send button is clicked directly, because the input bar is already on screen.
        chat.getBinding().inputView.getBinding().sendButton.performClick();
        RecyclerView messages = chat.getBinding().messageList;
        // The sent message is the chat's first item, since the chat began empty.
        AppRun.waitFor(() -> messages.getAdapter().getItemCount() == 1, 10000);

        // user 2's answer reaches user 1 over the websocket (CHAT_SOCKET_NOTICE)
        PBChat answer = server.store.<PBChat>table("chat").insert(new PBChat.Builder().chatType(PBChatType.CT_PRIVATE)
                .contentType(PBChatContentType.CCT_TEXT).text("好的").createDate(System.currentTimeMillis())
                .fromUser(new PBUser.Builder().userId(2).build()).toUser(new PBUser.Builder().userId(1).build()).build());
        // The server pushes the stored answer to user 1's socket as a chat notice, and the open
        // chat appends it.
        server.sockets.push(1, PBAsMessageType.CHAT_SOCKET_NOTICE, answer);
        BDRvListAdapter<UserChatViewModel> shown = (BDRvListAdapter<UserChatViewModel>) messages.getAdapter();
        // The newest item is the last one in the adapter.
        AppRun.waitFor(() -> "好的".equals(shown.getItem(shown.getItemCount() - 1).getChat().text), 10000);
        // both on the screen, the emoji panel closed until its button is tapped
        AppRun.waitFor(() -> messages.getChildCount() == 2 && messages.getHeight() > 0, 10000);
        assertEquals(View.GONE, chat.getBinding().rightLayout.getVisibility());

        // the chat list on Mine holds the conversation with user 2
        chat.finish();
        // Mine's chat entry opens the conversation list.
        touch(mine(main).getBinding().loginContainer);
        UserChatNoticeActivity list = (UserChatNoticeActivity) AppRun.next(main, 0);
        AppRun.waitFor(() -> rows(list.getBinding().listView) == 1, 10000);
    }

    @Test
    public void theChatListsNextPageComesUnderTheFirst() throws Exception {
        StandInServer server = AppRun.server();
        // 35 conversations of user 1: a first page of 30 and 5 more
        PBUser other = server.store.<PBUser>table("user").get(2);
        Store.Table<PBChatNotice> notices = server.store.define("chatNotice", PBChatNotice.class, null);
        for (int i = 0; i < 35; i++) {
            // The keys differ by index, and each conversation is one minute (60000 ms) older than
            // the one before. Index 0 is the newest, so the 35 rows sort by date.
            notices.insert(new PBChatNotice.Builder().userId(1).noticeKey("chat-1-" + (100 + i)).chatType(PBChatType.CT_PRIVATE)
                    .oppositeUser(other).noticeText("第" + i + "条").lastChatDate(System.currentTimeMillis() - i * 60000L).unreadCount(0).build());
        }
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        touch(mine(main).getBinding().loginContainer);
        UserChatNoticeActivity list = (UserChatNoticeActivity) AppRun.next(main, 0);
        DataView<?> rows = list.getBinding().listView;
        // The first page holds 30 conversations.
        AppRun.waitFor(() -> rows(rows) == 30, 10000);
        // a finger pushes the list up to the foot of the first page: the next one is asked for
        for (int i = 0; i < 30 && rows(rows) == 30; i++) {
            StandInApp.swipeUp(onScreen(rows.getRecyclerView()));
            frames();
        }
        AppRun.waitFor(() -> rows(rows) != 30, 10000);
        // The next page's 5 rows come under the first 30.
        assertEquals(35, rows(rows));
    }

    @Test
    public void noticesInboxOpensTheNoticedItem() throws Exception {
        StandInServer server = AppRun.server();
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        // Mine's content frame opens the notices inbox.
        touch(mine(main).getBinding().contentFrame);
        UserNoticeActivity inbox = (UserNoticeActivity) AppRun.next(main, 0);
        DataView<?> notices = inbox.getBinding().noticeList;
        AppRun.waitFor(() -> rows(notices) == 3, 10000);

        // newest first: the match notice, then the team application, which opens the team
        RecyclerView list = notices.getRecyclerView();
        // Detached layout as in followersFollowingAndFollowedTeams, so the holder at position 1
        // exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        UserNoticeItemBinding teamApply = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        teamApply.rootLayout.performClick();
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Opening the notice marks it read on the server. Boolean.TRUE.equals also copes with a
        // null hasRead.
        AppRun.waitFor(() -> Boolean.TRUE.equals(server.store.<PBNotice>table("notice").get(2).hasRead), 10000);
    }

    /** The binding of a list's row, the list laid out on a phone-sized screen. */
    private static <B extends ViewDataBinding> B row(DataView<?> list, int position) {
        RecyclerView rows = list.getRecyclerView();
        // Lays the list out detached at a phone's size, so the holder exists without scrolling.
        // This suits rows near the top.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The binding of a list's row, the list scrolled to it. */
    private static <B extends ViewDataBinding> B shown(DataView<?> list, int position) throws InterruptedException {
        RecyclerView rows = list.getRecyclerView();
        // Scrolls the attached list to the position.
        rows.scrollToPosition(position);
        // The holder must exist and no layout may be pending, so the binding returned belongs to
        // the row as it is now drawn.
        AppRun.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null && !rows.isLayoutRequested(), 10000);
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void mySchedulesSignUpAndLeave() throws Exception {
        StandInServer server = AppRun.server();
        // Defines the activity table keyed by activityId and adds a team 1 training that starts
        // one day ahead.
        server.store.define("activity", PBActivity.class, "activityId").insert(new PBActivity.Builder().subject("周末训练")
                .address("天河体育中心").startTime(System.currentTimeMillis() + 86400000L)
                .team(server.store.<PBTeam>table("team").get(1)).build());
        PBMatch noPitch = matchWithoutPitch(server);
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        touch(mine(main).getView().findViewById(R.id.dtv_mine_tour));
        UserScheduleActivity schedule = (UserScheduleActivity) AppRun.next(main, 0);
        DataView<UserScheduleViewModel> items = schedule.getBinding().scheduleList;
        // the three dated matches to come of the user's team (one without a pitch yet) and the activity
        AppRun.waitFor(() -> rows(items) == 4, 10000);
        int activity = 0;
        // Finds the first activity row. The wait above guarantees the four rows exist before the
        // loop reads them.
        while (!items.getAdapter().getItem(activity).isActivitySchedule()) {
            activity++;
        }
        int match = 0;
        // Finds the match row by skipping activity rows and rows whose match id differs from the
        // pitchless match.
        while (items.getAdapter().getItem(match).isActivitySchedule()
                || !noPitch.matchId.equals(items.getAdapter().getItem(match).getSchedule().match.matchId)) {
            match++;
        }
        // match changes in its loop, so it cannot be captured by the lambdas below. This final
        // copy can.
        int matchRow = match;

        UserScheduleItemBinding row = shown(items, match);
        // The second button signs the user up for the match.
        touch(row.secondButton);
        AppRun.waitFor(() -> items.getAdapter().getItem(matchRow).isApplied(), 10000);
        // The first userMatch row is taken as the sign-up, so the store is expected to hold no
        // other such row.
        PBUserMatch signedUp = server.store.<PBUserMatch>table("userMatch").first(m -> true);
        assertEquals(PBUserMatchStatus.USER_MATCH_APPLIED, signedUp.status);
        Thread.sleep(600);
        // After a state change the row may be rebound or recycled, so its binding is fetched again
        // before the next tap.
        row = shown(items, match);
        // The first button now leaves the match.
        touch(row.firstButton);
        AppRun.waitFor(() -> items.getAdapter().getItem(matchRow).isLeaved(), 10000);

        row = shown(items, activity);
        // On the activity row, the second button applies for the activity.
        touch(row.secondButton);
        AppRun.waitFor(() -> server.store.<PBActivityUserApplyReq>table("activityApply")
                .count(a -> a.userId == 1 && a.applyType == PBUserActivityStatus.USER_ACTIVITY_APPLIED) == 1, 10000);

        // 检录详情 of the match opens its sign-up details
        row = shown(items, match);
        // The details button is checked on the match row before it is tapped.
        assertEquals("检录详情", row.detailsButton.getText().toString());
        touch(row.detailsButton);
        MatchJoinActivity join = (MatchJoinActivity) AppRun.next(schedule, 0);
        // The sign-up details screen keeps the match in a private field, which is read by
        // reflection to compare ids.
        assertEquals(noPitch.matchId, StandInApp.<PBMatch>field(join, "match").matchId);

        // closed while a reload is out, the schedule lets go of it
        items.refresh();
        schedule.finish();
        // finish alone does not run onDestroy under Robolectric, so it is called through
        // Instrumentation.
        new android.app.Instrumentation().callActivityOnDestroy(schedule);
        // The presenter's subscription, reached by reflection through the screen, must be disposed
        // by the destroy.
        assertTrue(StandInApp.<io.reactivex.disposables.Disposable>field(StandInApp.field(schedule, "schedulePresenter"), "subscription").isDisposed());
    }

    @Test
    public void myTeams() throws Exception {
        StandInServer server = AppRun.server();
        // user 1 plays in four teams: the own one and three more
        Store.Table<PBTeam> teams = server.store.table("team");
        // A fourth team with no seeded members is added.
        PBTeam fourth = teams.insert(new PBTeam.Builder().name("周末联队").build());
        // Adds user 1 as an in-team member of teams 2 and 3 and of the new team. With user 1's own
        // team this makes four.
        for (int teamId : new int[]{2, 3, fourth.teamId}) {
            server.store.<PBTeamMember>table("teamMember").insert(new PBTeamMember.Builder().teamId(teamId)
                    .user(new PBUser.Builder().userId(1).build()).status(PBTeamMemberStatus.TMS_IN_TEAM).build());
        }
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        MineMainFragmentBinding home = mine(main).getBinding();
        // the first three teams shown, and the user's count of teams taken in (the row opens the list for more than three)
        AppRun.waitFor(() -> home.teamList.getAdapter().getItemCount() == 3
                && Integer.valueOf(4).equals(AppContext.component().userManager().getPbUser().teamCount), 10000);
        // The teams row opens the full list.
        touch(main.findViewById(R.id.dtv_mine_team));
        UserTeamActivity mine = (UserTeamActivity) AppRun.next(main, 0);
        DataView<?> list = mine.getBinding().dataView;
        AppRun.waitFor(() -> rows(list) == 4, 10000);

        // The first team row opens that team's detail screen.
        row(list, 0).getRoot().performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void myLeagues() throws Exception {
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        MineMainFragmentBinding home = mine(main).getBinding();
        // the two leagues user 1 runs
        AppRun.waitFor(() -> "2".equals(home.leagueCountText.getText().toString()), 10000);
        touch(main.findViewById(R.id.ly_user_league));
        UserLeagueActivity leagues = (UserLeagueActivity) AppRun.next(main, 0);
        AppRun.waitFor(() -> rows(leagues.getBinding().dataView) == 2, 10000);
    }

    @Test
    public void myPostsAndTopics() throws Exception {
        StandInServer server = AppRun.server();
        // Defines the team timeline table keyed by timelineId and adds one post by user 1 in team
        // 1.
        server.store.define("teamTimeline", PBTeamTimeline.class, "timelineId").insert(new PBTeamTimeline.Builder()
                .team(server.store.<PBTeam>table("team").get(1)).user(server.store.<PBUser>table("user").get(1))
                .text("新球衣到了").createDate(System.currentTimeMillis()).build());
        TestUser.logIn("13800000001");
        MainActivity main = mineTab();
        touch(main.findViewById(R.id.ly_user_topic));
        UserPostActivity posts = (UserPostActivity) AppRun.next(main, 0);
        // The posts screen adds its fragments after it starts, so the test waits for them before
        // looking one up.
        AppRun.waitFor(() -> !posts.getSupportFragmentManager().getFragments().isEmpty(), 10000);
        DataView<?> timeline = fragment(posts, UserPostFragment.class).getBinding().dataView;
        AppRun.waitFor(() -> rows(timeline) == 1, 10000);

        // the user's topics (UserTopicActivity: no screen of the app opens it)
        UserTopicActivity topics = (UserTopicActivity) AppRun.open(new Intent(main, UserTopicActivity.class));
        AppRun.waitFor(() -> rows(topics.getBinding().dataView) == 1, 10000);
    }

    @Test
    public void collectedTopics() throws Exception {
        TestUser.logIn("13800000001");
        // A one-element array lets the anonymous subscriber set a flag that the test's lambda can
        // read, since both may only capture effectively final locals.
        boolean[] collected = {false};
        // Collects a topic through the mission layer instead of the UI, so the collection list has
        // one row to show.
        AppContext.component().userMission().collectTopic(1, 2, true, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                collected[0] = true;
            }
        });
        // The collection screen is opened only after the collect call has succeeded.
        AppRun.waitFor(() -> collected[0], 10000);
        MainActivity main = mineTab();
        touch(main.findViewById(R.id.ly_user_collection));
        MineCollectionActivity collection = (MineCollectionActivity) AppRun.next(main, 0);
        // The collection list shows the one collected topic.
        AppRun.waitFor(() -> rows(collection.getBinding().dataView) == 1, 10000);
    }
}
