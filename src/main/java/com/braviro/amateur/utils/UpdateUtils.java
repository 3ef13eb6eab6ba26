/*
 * Copies each field of a protobuf Android version message into a new AppVersion entity through its
 * setter, and returns null for null input.
 */
package com.braviro.amateur.utils;

import com.braviro.framework.protos.config.PBAndroidVersion;
import com.braviro.lesaifootball.common.entity.AppVersion;

/**
 * 更新工具
 */
public class UpdateUtils {


    /**
     * 转换安卓版本
     */
    public static AppVersion toAppVersion(PBAndroidVersion androidVersion) {
        if (androidVersion == null) {
            return null;
        }

        AppVersion appVersion = new AppVersion();
        appVersion.setVersionCode(androidVersion.versionCode);
        appVersion.setVersionName(androidVersion.versionName);
        appVersion.setUrl(androidVersion.url);
        appVersion.setMd5(androidVersion.md5);
        appVersion.setTitle(androidVersion.title);
        appVersion.setContents(androidVersion.contents);
        appVersion.setForceVersions(androidVersion.forceVersions);
        return appVersion;
    }

}
