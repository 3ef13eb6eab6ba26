/*
 * Receives ShareSDK authorization callbacks and turns them into OpenSdkContract.View calls on a
 * weakly held presenter. Every callback drops its result when the presenter has been collected or
 * marked detached. The completion and error paths clear its authorizing flag before reporting.
 * fromLogin is passed back to the view unchanged in every report.
 */
package com.braviro.lesaifootball.share.impl;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.lang.ref.WeakReference;
import java.util.HashMap;

final class AuthorizeListener implements PlatformActionListener {
    boolean fromLogin;
    WeakReference presenterRef;

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        OpenSdkPresenter presenter = (OpenSdkPresenter) presenterRef.get();
        if (presenter == null || presenter.detached) return;
        presenter.authorizing = false;
        Log.d(OpenSdkPresenter.TAG, String.format("authorize onComplete: platform = [%s], action = [%s], hashMap = [%s]", platform, action, hashMap));
        if (action != Platform.ACTION_USER_INFOR) {
            presenter.view.onError(platform.getName(), fromLogin, "授权信息不正确，请重试");
            return;
        } else {
            Log.d(OpenSdkPresenter.TAG, "authorize success: platform:" + platform.getName());
        }
        String userIdAPP = null;
        String userID = platform.getDb().getUserId();
        String userName = platform.getDb().getUserName();
        String userGender = platform.getDb().getUserGender();
        String headUrl = platform.getDb().getUserIcon();
        Boolean isMale = false;
        String token = platform.getDb().getToken();
        if (userGender != null) {
            if (userGender.equals("f")) {
                isMale = false;
            } else if (userGender.equals("m")) {
                isMale = true;
            }
        }
        // The app-level id depends on the platform. WeChat uses the unionid from the callback map
        // (null if absent), Weibo and QQ reuse the stored user id, and any other platform is
        // reported as an error.
        if (platform.getName().equals(Wechat.NAME)) {
            Object obj = hashMap.get("unionid");
            userIdAPP = obj != null ? obj.toString() : null;
        } else if (platform.getName().equals(SinaWeibo.NAME) || platform.getName().equals(QQ.NAME)) {
            userIdAPP = userID;
        } else {
            presenter.view.onError(platform.getName(), fromLogin, "未找到登录类型");
            return;
        }
        presenter.view.onSuccess(platform.getName(), fromLogin, userIdAPP, userID, userName, isMale, headUrl, token);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Logged before the presenter check, so errors are recorded even when no view receives
        // them.
        Log.e(OpenSdkPresenter.TAG, String.format("authorize platform: %s error: %s", platform.getName(), throwable), throwable);
        OpenSdkPresenter presenter = (OpenSdkPresenter) presenterRef.get();
        if (presenter == null || presenter.detached) return;
        presenter.authorizing = false;
        String msg = "授权出错，请重试";
        // The missing-client case is detected from the exception's string form, not from its type.
        if (throwable.toString().contains("WechatClientNotExistException")) {
            msg = "目前您的微信版本过低或未安装微信";
        }
        presenter.view.onError(platform.getName(), fromLogin, msg);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.d(OpenSdkPresenter.TAG, "authorize cancel: platform: " + platform.getName());
        OpenSdkPresenter presenter = (OpenSdkPresenter) presenterRef.get();
        if (presenter == null || presenter.detached) return;
        presenter.view.onCancel(platform.getName(), fromLogin);
    }

}
