/*
 * Pulls the "unionid" entry from a platform's raw user data, but only for the WeChat platform; any
 * other platform, or a missing entry, gives null.
 */
package com.braviro.amateur.modules.mine.viewmodel.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class ThirdUserInfoUtils {
    public static String getWechatUnionId(Platform platform, HashMap<String, Object> rawData) {
        if (Wechat.NAME.equals(platform.getName())) {
            Object unionid = rawData.get("unionid");
            if (unionid != null) {
                return unionid.toString();
            }
        }
        return null;
    }
}
