/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves. Sign-in and share are services
 * that are not rebuilt: the stand-in answers as the SDK does with the platform's client installed
 * and the user agreeing. The account is made on the first sign-in (a random id, kept until
 * removeAccount) and its name is read from the system property "sharesdk.user.name".
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.UUID;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;
    private PlatformDb db;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        if (db == null) {
            db = new PlatformDb(MobSDK.getContext(), name);
        }
        return db;
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void removeAccount(boolean removeCookie) {
        getDb().removeAccount();
    }

    public void showUser(String account) {
        PlatformDb db = getDb();
        if (db.getUserId() == null) {
            db.save(UUID.randomUUID().toString().replace("-", ""),
                    System.getProperty("sharesdk.user.name", ""),
                    UUID.randomUUID().toString().replace("-", ""));
        }
        HashMap<String, Object> res = new HashMap<>();
        res.put("openid", db.getUserId());
        res.put("unionid", db.getUserId());
        res.put("nickname", db.getUserName());
        complete(ACTION_USER_INFOR, res);
    }

    public void share(HashMap<String, Object> params) {
        complete(ACTION_SHARE, params);
    }

    private void complete(final int action, final HashMap<String, Object> res) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    @Override
    public String toString() {
        return name;
    }
}
