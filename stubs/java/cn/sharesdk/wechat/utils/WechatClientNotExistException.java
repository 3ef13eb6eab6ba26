/*
 * Stand-in for ShareSDK's WeChat support (cn.sharesdk.wechat), which no registry serves: the error
 * for a missing or too old WeChat client.
 */
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Throwable {
}
