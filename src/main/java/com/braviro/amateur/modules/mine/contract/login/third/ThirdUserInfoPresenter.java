/*
 * Runs a ShareSDK request that fetches the user's profile on a named platform and reports the
 * outcome to a ThirdUserInfoContract.View. authorize tells the view it started, sets the
 * authorizing flag, attaches a listener and calls showUser. The listener clears the flag,
 * dismisses the loading indicator and maps each result to view callbacks, ending every path with
 * onAuthFinished. The static logout removes the stored account for a platform.
 */
package com.braviro.amateur.modules.mine.contract.login.third;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.braviro.lesaifootball.share.OpenSdkHelper;

import java.util.HashMap;

/**
 * 描述：第三方平台授权并获取用户资料
 */

public class ThirdUserInfoPresenter extends ThirdUserInfoContract.Presenter {
    private ThirdUserInfoContract.View view;
    /**
     * True from authorize until any listener callback runs; read through isAuthorizing.
     */
    private boolean authorizing;

    public ThirdUserInfoPresenter(ThirdUserInfoContract.View view) {
        this.view = view;
    }

    /**
     * Static, so it needs no view or presenter instance. OpenSdkHelper.getShareList runs before
     * the platform lookup, as in authorize, and a platform that ShareSDK returns as null is
     * skipped.
     */
    public static void logout(Context context, String platformName) {
        OpenSdkHelper.getShareList(context);
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform != null) {
            //移除授权
            platform.removeAccount(true);
        }
    }

    public boolean isAuthorizing() {
        return authorizing;
    }

    /**
     * Starts the profile request. The view sees onAuthStart at once, and every later result
     * arrives through the listener from createActionListener.
     */
    public void authorize(final Context context, String platformName) {
        OpenSdkHelper.getShareList(context);
        Platform platform = ShareSDK.getPlatform(platformName);

        view.onAuthStart(platform);

        //使用SSO授权，通过客户端授权
        platform.SSOSetting(false);
        authorizing = true;

        // The listener is attached before showUser so that it is in place for any callback from
        // that request.
        platform.setPlatformActionListener(createActionListener());
        //获取用户资料
        platform.showUser(null);
    }

    @NonNull
    private PlatformActionListener createActionListener() {
        return new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                Ln.debug("authorize call onComplete(): platformName = [%s], action = [%s], hashMap = [%s]", platform.getName(), i, hashMap);
                // The flag is cleared on every callback path, so isAuthorizing returns false after
                // any outcome.
                authorizing = false;

                LoadingHelper.dismissLoading();
                // Only the user-info action counts as success. Any other action code i builds a
                // Throwable naming both codes, and the view gets a failure with a retry message
                // instead of the profile map.
                if (i != Platform.ACTION_USER_INFOR) {
                    Throwable throwable = new Throwable(String.format("unexpected action:%s, expected is:%s", i, Platform.ACTION_USER_INFOR));
                    view.onAuthFailed(platform, i, throwable, "授权信息不正确，请重试");
                    view.onAuthFinished(platform);
                    return;
                }

                view.onAuthSucceeded(platform, hashMap);
                view.onAuthFinished(platform);
            }

            @Override
            public void onError(final Platform platform, int i, Throwable throwable) {
                Ln.errorWithThrowable(throwable, "authorize platformName: %s execution occurs error:%s", platform.getName(), throwable);
                authorizing = false;
                // Here the dismissal goes through RxHelper.runInForeground with the argument 200,
                // where the other two callbacks call dismissLoading directly.
                RxHelper.runInForeground(LoadingHelper::dismissLoading, 200);
                // A missing or outdated WeChat client gets its own message; every other error gets
                // the generic retry text.
                if (throwable instanceof WechatClientNotExistException) {
                    view.onAuthFailed(platform, i, throwable, "目前您的微信版本过低或未安装微信");
                } else {
                    view.onAuthFailed(platform, i, throwable, "授权出错，请重试");
                }
                view.onAuthFinished(platform);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Ln.debug("authorize call onCancel(): platformName = [%s], action = [%s]", platform.getName(), i);
                authorizing = false;
                LoadingHelper.dismissLoading();
                // Cancellation is reported apart from failure, then followed by onAuthFinished
                // like the other paths.
                view.onAuthCancelled(platform);
                view.onAuthFinished(platform);
            }
        };
    }
}
