/*
 * Starts the analytics SDK and forwards lifecycle and page events to it. init stores the
 * application context here and in OnlineParamsHelper, configures the agent and sets an initialized
 * flag. Each event method does nothing until that flag is set, so calls made before init are
 * dropped.
 */
package com.braviro.commons.utils;

import android.content.Context;

import com.braviro.commons.utils.logger.Ln;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UmengHelper {

  @Retention(RetentionPolicy.SOURCE)
  public @interface EventType {
  }

  public static Context appContext;
  /**
   * Read by OnlineParamsHelper.init, so set it before calling initOnlineConfig.
   */
  public static boolean debugEnabled = false;
  private static boolean initialized = false;

  public static void init(Context context, String umengKey, String channel) {
    appContext = context.getApplicationContext();
    OnlineParamsHelper.context = context.getApplicationContext();
    Ln.debug("appKey:%s, channelId:%s", umengKey, channel);
    MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(context, umengKey, channel));

    // Encryption is turned on, while the SDK's automatic activity duration tracking and
    // uncaught-exception capture are turned off.
    MobclickAgent.enableEncrypt(true);
    MobclickAgent.openActivityDurationTrack(false);
    MobclickAgent.setCatchUncaughtExceptions(false);
    initialized = true;
  }

  /**
   * initialize umeng online configuration service
   */
  public static void initOnlineConfig(Context context, String umengKey, String channel) {
    // Passes the application context, so the static field in OnlineParamsHelper holds no Activity.
    OnlineParamsHelper.init(context.getApplicationContext(), umengKey, channel);
  }

  public static void onResume(Context context) {

    if (!initialized) {
      return;
    }

    MobclickAgent.onResume(context);
  }

  public static void onPause(Context context) {

    if (!initialized) {
      return;
    }

    MobclickAgent.onPause(context);
  }

  // start page statistics
  public static void onPageStart(String pageName) {

    if (!initialized) {
      return;
    }

    MobclickAgent.onPageStart(pageName);
  }

  // end any page statistics
  public static void onPageEnd(String pageName) {

    if (!initialized) {
      return;
    }

    MobclickAgent.onPageEnd(pageName);
  }

}
