/*
 * Stand-in for Umeng online config (com.umeng.onlineconfig), which no registry serves. Umeng's
 * server is not reached: the parameters are the app's local preferences file "umeng_online_config"
 * (empty unless something writes it), and a parameter that is not there reads as null so that the
 * caller's default applies.
 */
package com.umeng.onlineconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Map;

public class OnlineConfigAgent {

    private static final String PREFS_NAME = "umeng_online_config";
    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    private UmengOnlineConfigureListener listener;

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public void setOnlineConfigListener(UmengOnlineConfigureListener listener) {
        this.listener = listener;
    }

    public void removeOnlineConfigListener() {
        this.listener = null;
    }

    public void setDebugMode(boolean debug) {
    }

    public void updateOnlineConfig(Context context, String appKey, String channel) {
        final JSONObject config = new JSONObject();
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            try {
                config.put(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (Exception ignored) {
                // Keys are never null here, so put does not throw.
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDataReceived(config);
                }
            }
        });
    }

    public String getConfigParams(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
