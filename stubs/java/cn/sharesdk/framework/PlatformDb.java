/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: the account a platform signed in
 * with, kept in the app's preferences like the SDK's own store.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

public class PlatformDb {

    private final SharedPreferences prefs;

    PlatformDb(Context context, String platformName) {
        this.prefs = context.getSharedPreferences("sharesdk_" + platformName, Context.MODE_PRIVATE);
    }

    void save(String userId, String userName, String token) {
        prefs.edit().putString("userId", userId).putString("userName", userName).putString("token", token).apply();
    }

    void removeAccount() {
        prefs.edit().clear().apply();
    }

    public String getUserId() {
        return prefs.getString("userId", null);
    }

    public String getUserName() {
        return prefs.getString("userName", null);
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getToken() {
        return prefs.getString("token", null);
    }
}
