/*
 * Screen that offers WeChat or phone login. Tapping the WeChat image asks thirdUserInfoPresenter
 * to authorize WeChat, and on success the WeChat union id goes to loginPresenter.thirdPartyLogin.
 * That call answers through showThirdPartyLoading, onThirdPartyLogin or onThirdPartyError. A user
 * id of zero means no account is linked, so a popup lets the user bind or create one in
 * ThirdLoginActivity, and a ThirdLoginSuccessEvent then completes the login. Both presenters are
 * created in initData and must exist before either button is tapped.
 */
package com.braviro.amateur.modules.mine.ui.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.WechatLoginActivityBinding;
import com.braviro.amateur.events.mine.ThirdLoginSuccessEvent;
import com.braviro.amateur.modules.mine.contract.login.LoginContract;
import com.braviro.amateur.modules.mine.contract.login.LoginPresenter;
import com.braviro.amateur.modules.mine.contract.login.third.ThirdUserInfoContract;
import com.braviro.amateur.modules.mine.contract.login.third.ThirdUserInfoPresenter;
import com.braviro.amateur.modules.mine.viewmodel.login.ThirdUserInfoUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.popup.PopupContent;
import com.braviro.as.protos.user.PBPlatform;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

/**
 * @details 微信登录首页
 */
public class WeChatLoginActivity extends BaseBDActivity<WechatLoginActivityBinding> implements
        LoginContract.ThirdView, ThirdUserInfoContract.View {
    /**
     * Filled from the launch argument "returnsType" by WeChatLoginActivity$$Finder. It may stay
     * null, and it is handed on both to phone login and to completeLogin.
     */
    @Extra
    String unionId;
    @AutoDetach
    LoginPresenter loginPresenter;
    @AutoDetach
    ThirdUserInfoPresenter thirdUserInfoPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.wechat_login_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(Views.getString(R.string.we_chat_login_title));
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initListener() {
        // The authorization result arrives later through the onAuth callbacks below.
        getBinding().imgWeChatLogin.setOnClickListener(v -> {
            thirdUserInfoPresenter.authorize(this, Wechat.NAME);
        });
        getBinding().tvPhoneLogin.setOnClickListener(v -> {
            IntentUtils.startLogin(this, unionId);
        });
    }

    @Override
    public void initData() {
        // The presenters are created here rather than in initView, so the click handlers depend on
        // initData having run.
        loginPresenter = new LoginPresenter(null, this);
        thirdUserInfoPresenter = new ThirdUserInfoPresenter(this);
    }

    @Override
    public void onAuthStart(Platform platform) {
        Ln.debug("call onQueryThirdUserInfoStart(): platform = [%s]", platform);
    }

    @Override
    public void onAuthSucceeded(Platform platform, HashMap<String, Object> hashMap) {
        Ln.debug("call onQueryThirdUserInfoSuccess(): platform = [%s], hashMap = [%s]", platform, hashMap);
        // Any platform name other than WeChat is treated as an authorization error, since this
        // screen only requests WeChat.
        if (Wechat.NAME.equals(platform.getName())) {
            // 第三方
            PBPlatform pbPlatform = PBPlatform.WECHAT;
            String unionId = ThirdUserInfoUtils.getWechatUnionId(platform, hashMap);
            loginPresenter.thirdPartyLogin(unionId, pbPlatform);
        } else {
            ToastHelper.show("授权出错，请重试");
        }
    }

    @Override
    public void onAuthFailed(Platform platform, int i, Throwable throwable, String message) {
        Ln.debug("call onQueryThirdUserInfoFailure(): platform = [%s], action = [%s], throwable = [%s], message = [%s]",
                platform, i, throwable, message);
        ToastHelper.show(message);
    }

    @Override
    public void onAuthCancelled(Platform platform) {
        Ln.debug("call onQueryThirdUserInfoCancel(): platform = [%s]", platform);
        ToastHelper.show("已取消");
    }

    @Override
    public void onAuthFinished(Platform platform) {
        Ln.debug("call onQueryThirdUserInfoComplete(): platform = [%s]", platform);
        // Hides the keyboard 200 ms after authorization finishes, whatever the outcome was.
        RxHelper.runInForeground(() -> {
            Systems.hideKeyboard(this);
        }, 200L);
    }

    @Override
    public void showThirdPartyLoading() {
        Ln.debug("call onThirdLoginStart():");
        // Disabling the button blocks a second login request while this one runs. The zero-user
        // and error paths turn it back on.
        getBinding().imgWeChatLogin.setEnabled(false);
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onThirdPartyLogin(String unionId, PBPlatform pbPlatform, PBUser user) {
        // A userId that intOrZero reads as 0 means the platform account has no linked user.
        // Otherwise the returned user is logged in directly.
        if (Values.intOrZero(user.userId) == 0) {
            getBinding().imgWeChatLogin.setEnabled(true);
            LoadingHelper.dismissLoading();
            // The two popup options are identified by their string resource ids. The chosen id
            // goes to processBindAccountAction along with this callback's unionId and platform.
            PopupContent.showIntOptionPopup(this,
                    getBinding().imgWeChatLogin,
                    option -> processBindAccountAction(option, unionId, pbPlatform),
                    new int[]{R.string.user_third_bind_account, R.string.user_third_create_account});
        } else {
            // Uses the activity's unionId field from the launch arguments, not the unionId
            // parameter of this callback.
            loginPresenter.completeLogin(this, user, this.unionId);
        }
    }

    @Override
    public void onThirdPartyError(String unionId, PBPlatform pbPlatform) {
        Ln.debug("call onThirdLoginFailure(): pbPlatform = [%s]", pbPlatform);
        getBinding().imgWeChatLogin.setEnabled(true);
        LoadingHelper.dismissLoading();
    }

    /**
     * Maps the chosen option's string resource id to a ThirdLoginActivity login type, BIND or
     * CREATE. Any other id does nothing.
     */
    private void processBindAccountAction(int intoption, String unionId, PBPlatform pbPlatform) {
        if (intoption == R.string.user_third_bind_account) {
            ThirdLoginActivityBuilder.create()
                    .setLoginType(ThirdLoginActivity.LoginType.BIND)
                    .setUnionId(unionId)
                    .setPbPlatform(pbPlatform)
                    .start(this);

        } else if (intoption == R.string.user_third_create_account) {
            ThirdLoginActivityBuilder.create()
                    .setLoginType(ThirdLoginActivity.LoginType.CREATE)
                    .setUnionId(unionId)
                    .setPbPlatform(pbPlatform)
                    .start(this);
        }
    }

    /**
     * Otto subscriber: the user carried by the event is logged in the same way as an already
     * linked account in onThirdPartyLogin.
     */
    @Subscribe
    public void onThirdLoginSuccessEvent(ThirdLoginSuccessEvent event) {
        Ln.debug("onThirdLoginActivity:%s", event);
        loginPresenter.completeLogin(this, event.getUser(), this.unionId);
    }

}
