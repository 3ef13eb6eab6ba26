/*
 * Mutable app-wide strings: FileProvider authority, display name and environment label.
 */
package com.braviro.commons.conf;

public class Globals {

    public static String fileProviderAuthority = "com.braviro.android.fileprovider";
    public static String appName = "当前应用名";

    /**
     * 环境
     */
    public static String environment = "PRODUCTION";
}
