/*
 * Builds the platform entries for a share panel and, while doing so, registers each platform's
 * credentials with ShareSDK. Both list methods first make sure MobSDK is initialized once per
 * process, then append one map per platform. Each map holds display fields (icon resource, label,
 * ShareSDK platform name) together with developer settings, and that same map is passed to
 * ShareSDK.setPlatformDevInfo. The long-image and download entries reuse the display keys but are
 * never registered.
 */
package com.braviro.lesaifootball.share;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.braviro.lesaifootball.wxapi.WeChatConfig;
import com.mob.MobSDK;
import com.win007.bigdata.share.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenSdkHelper {

    /**
     * Process-wide guard, set after the first MobSDK.init call, so later calls from either list
     * method return at once.
     */
    private static boolean initialized;

    public static void initSdk(Context context) {
        if (initialized) return;
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        initialized = true;
    }

    /**
     * Full panel in the order Weibo, WeChat, WeChat Moments, QQ. The list follows the order of the
     * add calls, and the SortId values 1, 4, 5 and 7 agree with that order.
     */
    public static List<Map<String, Object>> getShareList(Context context) {
        initSdk(context.getApplicationContext());
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        addWeibo(list);
        addWechat(list);
        addWechatMoments(list);
        addQq(list);
        return list;
    }

    /**
     * WeChat-only variant, so only the WeChat platform is registered by this call.
     */
    public static List<Map<String, Object>> getWechatShareList(Context context) {
        initSdk(context.getApplicationContext());
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        addWechat(list);
        return list;
    }

    /**
     * Weibo and QQ set ShareByAppClient where the WeChat entries set BypassApproval. The whole
     * map, display keys included, becomes the platform's dev info.
     */
    private static void addWeibo(List<Map<String, Object>> list) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("platform_icon", R.drawable.icon_weibo);
        map.put("platform_name", "新浪微博");
        map.put("share_name", SinaWeibo.NAME);
        map.put("AppKey", getWeiboAppKey());
        map.put("AppSecret", getWeiboAppSecret());
        map.put("RedirectUrl", "http://sns.whalecloud.com/sina2/callback");
        map.put("ShareByAppClient", "true");
        map.put("Enable", "true");
        map.put("Id", "1");
        map.put("SortId", "1");

        list.add(map);
        ShareSDK.setPlatformDevInfo(SinaWeibo.NAME, map);
    }

    /**
     * QQ is configured with an AppId plus AppKey pair, read from the getters at the end of the
     * class.
     */
    private static void addQq(List<Map<String, Object>> list) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("platform_icon", R.drawable.icon_qq);
        map.put("platform_name", "QQ");
        map.put("share_name", QQ.NAME);
        map.put("AppId", getQqAppId());
        map.put("AppKey", getQqAppKey());
        map.put("ShareByAppClient", "true");
        map.put("Enable", "true");
        map.put("Id", "7");
        map.put("SortId", "7");

        list.add(map);
        ShareSDK.setPlatformDevInfo(QQ.NAME, map);
    }

    private static void addWechatMoments(List<Map<String, Object>> list) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("platform_icon", R.drawable.icon_moments);
        map.put("platform_name", "微信朋友圈");
        map.put("share_name", WechatMoments.NAME);
        map.put("AppId", WeChatConfig.getWXAppId());
        map.put("AppSecret", WeChatConfig.getWXAppSecret());
        map.put("BypassApproval", "false");
        map.put("Enable", "true");
        map.put("Id", "5");
        map.put("SortId", "5");

        list.add(map);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map);
    }

    /**
     * WeChat and WeChat Moments both take their AppId and AppSecret from WeChatConfig, so a change
     * there affects both entries.
     */
    private static void addWechat(List<Map<String, Object>> list) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("platform_icon", R.drawable.icon_wechat);
        map.put("platform_name", "微信");
        map.put("share_name", Wechat.NAME);
        map.put("AppId", WeChatConfig.getWXAppId());
        map.put("AppSecret", WeChatConfig.getWXAppSecret());
        map.put("BypassApproval", "false");
        map.put("Enable", "true");
        map.put("Id", "4");
        map.put("SortId", "4");

        list.add(map);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, map);
    }

    /**
     * Not a ShareSDK platform. share_name holds a local action tag that the caller can match on,
     * and no dev info is registered for it.
     */
    public static HashMap<String, Object> getLongImageItem() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform_icon", R.drawable.icon_longimg);
        map.put("platform_name", "分享长图");
        map.put("share_name", "long_image");
        return map;
    }

    public static HashMap<String, Object> getDownloadItem() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform_icon", R.drawable.icon_download);
        map.put("platform_name", "下载到本地");
        map.put("share_name", "download_image");
        return map;
    }

    public static String getWeiboAppKey() {
        return "YOUR_WEIBO_APP_KEY";
    }

    public static String getWeiboAppSecret() {
        return "YOUR_WEIBO_APP_SECRET";
    }

    public static String getQqAppId() {
        return "YOUR_QQ_APP_ID";
    }

    public static String getQqAppKey() {
        return "YOUR_QQ_APP_KEY";
    }
}
