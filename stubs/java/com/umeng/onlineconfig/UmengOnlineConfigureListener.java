/*
 * Stand-in for Umeng online config (com.umeng.onlineconfig), which no registry serves: told when
 * the parameters have been loaded.
 */
package com.umeng.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject config);
}
