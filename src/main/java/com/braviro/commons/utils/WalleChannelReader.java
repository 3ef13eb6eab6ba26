package com.braviro.commons.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;

import java.io.File;

/**
 * 读取walle渠道
 */
public final class WalleChannelReader {

    /**
     * Static helpers only.
     */
    private WalleChannelReader() {
    }

    /**
     * Get Channel String
     * <p>if meta not set channel or read failed, use default value.</p>
     *
     * @param context Context
     * @param defValue default value
     * @return Channel String
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, String defValue) {
        // A missing ChannelInfo and a missing channel both fall back to defValue. The result is
        // null only when defValue is null.
        ChannelInfo info = readChannelInfo(context);
        if (info == null) {
            return defValue;
        } else {
            String channel = info.getChannel();
            return channel == null ? defValue : channel;
        }
    }

    /**
     * Read Channel Info
     *
     * @param context Context
     * @return Channel Info
     */
    @Nullable
    public static ChannelInfo readChannelInfo(@NonNull Context context) {
        String apkPath = getApkSourcePath(context);
        // An empty or missing APK path returns null without touching the file system.
        if (TextUtils.isEmpty(apkPath)) return null;

        // Reads the channel block from the installed APK file itself.
        return ChannelReader.get(new File(apkPath));
    }

    @Nullable
    private static String getApkSourcePath(@NonNull Context context) {
        String sourceDir = null;
        // Any Throwable while reading the application info is printed and yields null.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) return null;

            sourceDir = applicationInfo.sourceDir;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return sourceDir;
    }
}
