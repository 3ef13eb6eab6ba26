/*
 * Static helpers for starting activities. They cover plain and extra-carrying intents, the photo
 * preview screens, the login flow and opening links. The login starters hand a return type to the
 * login screens. afterLoginSuccess takes such a type, opens the next screen from it, and then
 * finishes the login screens and, unless the type is "fill_info", the fill-info screen.
 * jumpBrowser adds a missing scheme to a URL and opens it in the system browser or the in-app ad
 * web view, depending on the open mode.
 */
package com.braviro.amateur.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivityBuilder;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.mine.ui.info.UserFillInfoActivity;
import com.braviro.amateur.modules.mine.ui.info.UserFillInfoActivityBuilder;
import com.braviro.amateur.modules.mine.ui.login.LoginActivity;
import com.braviro.amateur.modules.mine.ui.login.LoginActivityBuilder;
import com.braviro.amateur.modules.mine.ui.login.WeChatLoginActivity;
import com.braviro.amateur.modules.mine.ui.login.WeChatLoginActivityBuilder;
import com.braviro.amateur.modules.team.ui.photo.TeamPhotoPreviewActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoListDTO;
import com.braviro.as.protos.ad.PBAdOpenMode;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.commons.AppManager;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

    /**
     * Throwing here blocks instances even through reflection.
     */
    private IntentUtils() {
        throw new Error("this is static util.");
    }

    /******************** 启动Activity *************************/

    public static Intent createIntent(Activity from, Class<? extends Activity> to) {
        return new Intent(from, to);
    }

    public static void startActivity(Activity from, Class<? extends Activity> to) {
        from.startActivity(new Intent(from, to));
    }

    /**
     * These starters all build the intent with createIntent and launch it with startIntent; only
     * the extra they attach differs.
     */
    public static void startActivityWithExtra(Activity from, Class<? extends Activity> to,
                                              String key, Serializable value) {
        Intent intent = createIntent(from, to);
        intent.putExtra(key, value);
        startIntent(from, intent);
    }

    public static void startActivityWithBundle(Activity from, Class<? extends Activity> to,
                                               Bundle bundle) {
        Intent intent = createIntent(from, to);
        intent.putExtras(bundle);
        startIntent(from, intent);
    }

    public static void startActivityWithIntExtra(Activity from, Class<? extends Activity> to,
                                                 String key, int value) {
        Intent intent = createIntent(from, to);
        intent.putExtra(key, value);
        startIntent(from, intent);
    }

    public static void startIntent(Activity from, Intent intent) {
        from.startActivity(intent);
    }

    /**
     * The result comes back to the calling activity's onActivityResult with callbackCode.
     */
    public static void startIntentForResult(Activity activity, Intent intent, int callbackCode) {
        activity.startActivityForResult(intent, callbackCode);
    }

    /**
     * PhotoPreviewActivity
     */

    public static void openPhotoPreview(Activity activity, List<PhotoInfo> photoInfos, int position, boolean canDeleteMode, String titleText, boolean isTapToExit) {
        // The list is copied into an ArrayList so it goes in as a Serializable extra. The keys are
        // the preview screen's own extra names, and the save folder is fixed to "amateur".
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("photo_list", new ArrayList<>(photoInfos));
        intent.putExtra("param_photo_position", position);
        intent.putExtra("param_can_delete_mode", canDeleteMode);
        intent.putExtra("param_title", titleText);
        intent.putExtra("param_save_folder_name", "amateur");
        intent.putExtra("param_is_tap_to_exit", isTapToExit);
        activity.startActivity(intent);
    }

    /**
     * The team, photo list and start position travel together in one DTO through the generated
     * activity builder.
     */
    public static void openTeamPhotoPreview(Activity activity, Team team, List<PBTeamPhoto> photoList, int position){
        TeamPhotoPreviewActivityBuilder.newBuilder().setPhotoListDTO(new TeamPhotoListDTO(team, photoList, position)).start(activity);
    }

    /**
     * 登录注册
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginReturnType {
    }

    /**
     * "Mine" opens MainActivity on the Mine fragment, "fill_info" opens the fill-info screen for
     * userId, and any other value opens nothing. The cleanup after the switch runs in every case.
     */
    public static void afterLoginSuccess(Activity activity, @LoginReturnType String from, int userId) {
        Ln.debug("call afterLoginSuccess(): from = [%s], getType = [%s], userId = [%s]", activity, from, userId);
        // A null value becomes one that matches no case, so only the cleanup runs. It also keeps
        // the equals call below off null.
        if (from == null) {
            from = "lasted";
        }
        switch (from) {
            case "Mine":
                // 跳至我的页面
                startActivityWithIntExtra(activity, MainActivity.class, "KEY_FRAGMENT_SHOW", ModuleType.Mine.getId());
                break;
            case "fill_info":
                // 完善个人信息
                UserFillInfoActivityBuilder.create().setUserId(userId).start(activity);
                break;
            default:
                break;
        }
        // 清除显示历史login
        AppManager.finishActivitiesByClass(LoginActivity.class);
        AppManager.finishActivitiesByClass(WeChatLoginActivity.class);
        // When from is "fill_info", the fill-info screen is kept; for every other value, any open
        // fill-info screen is finished.
        if (!from.equals("fill_info"))
            AppManager.finishActivitiesByClass(UserFillInfoActivity.class);
    }

    /**
     * 登录
     */
    public static void startLogin(Activity activity, @LoginReturnType String type) {
        // The return type goes to LoginActivity in its bundle, and afterLoginSuccess later
        // receives it as from.
        startActivityWithBundle(activity, LoginActivity.class, LoginActivityBuilder.create().setReturnType(type).build());
    }

    /**
     * 微信登陆
     */
    public static void startWeChatLogin(Activity activity, @LoginReturnType String returnsType) {
        // Works like startLogin, but for the WeChat login screen and its own builder.
        startActivityWithBundle(activity, WeChatLoginActivity.class, WeChatLoginActivityBuilder.create().setReturnsType(returnsType).toBundle());
    }

    //页面跳转

    public static void jumpBrowser(Activity activity, int openMode, String url, boolean isShowLink, String title) {
        Ln.debug("call jumpBrowser(): activity = [%s], openMode = [%s], url = [%s], isShowLink = [%s]", activity, openMode, url, isShowLink);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        // Browser mode sends a VIEW intent to the system. Every other mode value opens the in-app
        // ad web view with the title and whether to show the URL.
        if (openMode == PBAdOpenMode.AD_OPEN_MODE_BROWSER.getValue()) {
            // 系统浏览器
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(Values.stringOrEmpty(url)));
            activity.startActivity(intent);
        } else {
            // 自带浏览器
            AdWebViewActivityBuilder.builder().setTitle(title).setUrl(url).setShowUrl(isShowLink).start(activity);
        }
    }

}
