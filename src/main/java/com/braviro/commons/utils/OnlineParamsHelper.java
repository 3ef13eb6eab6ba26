/*
 * Wraps the online configuration agent. init stores the context, registers a listener that posts a
 * config-change event once and then removes itself, and requests an update. getConfigParam reads
 * values later through the stored context.
 */
package com.braviro.commons.utils;

import android.content.Context;
import android.os.Looper;

import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.UmengConfigChangeEvent;
import com.braviro.commons.utils.logger.Ln;
import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * for 3rd party online parameters
 */
public class OnlineParamsHelper {

  public static Context context;

  public static void init(Context context, String appKey, String channel) {
    OnlineParamsHelper.context = context;
    // The finally block removes the listener even when posting the event throws.
    OnlineConfigAgent.getInstance().setOnlineConfigListener(config -> {
      Ln.info("AppEnv online:%s, loopMain:%s", config, Looper.myLooper() == Looper.getMainLooper());
      try {
        EventHub.postEvent(new UmengConfigChangeEvent());
      } catch (Throwable e) {
        Ln.error(e, "failed to read configurations:" + e);
      } finally {
        OnlineConfigAgent.getInstance().removeOnlineConfigListener();
      }
    });

    // debugEnabled is read only at this point, so it must be set before init is called.
    OnlineConfigAgent.getInstance().setDebugMode(UmengHelper.debugEnabled);
    OnlineConfigAgent.getInstance().updateOnlineConfig(context, appKey, channel);
  }

  /**
   * Returns defValue when the key is missing or its value is only whitespace; context must already
   * be set by init or by UmengHelper.init.
   */
  public static String getConfigParam(String key, String defValue) {
    String value = OnlineConfigAgent.getInstance().getConfigParams(context, key);
    return value == null || value.trim().length() == 0 ? defValue : value;
  }
}
