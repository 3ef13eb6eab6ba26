/*
 * Unit tests of the account rules, run under Robolectric. They cover which strings pass the phone
 * check, how the login form's send-code and login flags follow its input and request state, and
 * that the presenter shows a toast instead of starting a request when the phone is empty or
 * malformed. The last test starts the server, logs out and opens the Mine tab, checking that a
 * gated row sends the visitor to the WeChat login screen; the after-hook stops that server after
 * each test.
 */
package com.braviro.amateur.modules.mine;

import android.content.Intent;
import android.text.SpannableStringBuilder;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.mine.contract.login.LoginContract;
import com.braviro.amateur.modules.mine.contract.login.LoginPresenter;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.modules.mine.ui.login.WeChatLoginActivity;
import com.braviro.amateur.modules.mine.viewmodel.login.LoginViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.as.protos.user.PBUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the account jobs rest on: the phone format, the login form's checks, the login gate. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Runs after each test so a server started by the login-gate test does not carry into the next
     * one.
     */
    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void aPhoneNumberIsOneAndTenDigitsOrMore() {
        // Eleven digits with a leading 1 pass; seven digits, a leading 2, a trailing letter and a
        // lone space all fail.
        assertTrue(UserManager.isValidMobile("13800000000"));
        assertFalse(UserManager.isValidMobile("1380000"));
        assertFalse(UserManager.isValidMobile("23800000000"));
        assertFalse(UserManager.isValidMobile("1380000000a"));
        assertFalse(UserManager.isValidMobile(" "));
    }

    @Test
    public void theCodeButtonWantsAPhoneAndNoRequestRunningTheLoginButtonACode() {
        LoginViewModel form = new LoginViewModel();
        form.onPhoneChanged(new SpannableStringBuilder("1380000"));
        assertFalse(form.sendButtonEnabled);
        form.onPhoneChanged(new SpannableStringBuilder("13800000000"));
        assertTrue(form.sendButtonEnabled);
        // While a code request is running the send button stays off even with a valid phone;
        // ending the request turns it back on.
        form.onSmsRequest();
        assertFalse(form.sendButtonEnabled);
        form.onRequestEnd();
        assertTrue(form.sendButtonEnabled);

        // The login flag stays off until a code has been typed, independent of the phone being
        // valid.
        assertFalse(form.smsEnabled);
        form.onValidCodeChanged(new SpannableStringBuilder("1234"));
        assertTrue(form.smsEnabled);
    }

    @Test
    public void noCodeOrLoginIsAskedForWithoutAValidPhone() {
        // A one-element array lets the anonymous view count calls, since a captured local must be
        // effectively final.
        int[] loading = {0};
        LoginPresenter presenter = new LoginPresenter(new LoginContract.View() {
            @Override
            public void onLoginSuccess(PBUser user) {
            }

            @Override
            public void showLoginLoading() {
                loading[0]++;
            }

            @Override
            public void hideLoginLoading() {
            }
        }, null);
        LoginViewModel form = new LoginViewModel();

        // An empty form gets the empty-mobile toast; idling the main looper lets the posted toast
        // appear before it is read.
        presenter.login(form);
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mobile_empty), ShadowToast.getTextOfLatestToast());
        form.onPhoneChanged(new SpannableStringBuilder("1380000"));
        presenter.requestSmsCode(form);
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // No countdown text and a loading count of 0 show that neither call went past the phone
        // check.
        assertFalse(form.countDownText.startsWith("剩余"));
        assertEquals(0, loading[0]);
    }

    @Test
    public void aGatedActionOfALoggedOutUserOpensLogin() throws Exception {
        AppRun.server();
        // Logging out first makes the Mine tab show its visitor layout, where the tour row lives.
        AppContext.component().userManager().logout();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("KEY_FRAGMENT_SHOW", ModuleType.Mine.getId());
        MainActivity main = (MainActivity) AppRun.open(intent);
        // my schedule is for a logged-in user: a finger on the visitor's 我的赛程 row opens login
        StandInApp.touch(main.findViewById(R.id.unlogin_mine_tour));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WeChatLoginActivity.class.getName(), opened.getComponent().getClassName());
    }
}
