/*
 * Stand-in for ShareSDK's WeChat support (cn.sharesdk.wechat), which no registry serves: the app
 * data a WeChat message carries.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
