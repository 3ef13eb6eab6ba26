/*
 * Stand-in for MobSDK (com.mob), which no registry serves: the start of the ShareSDK sign-in and
 * share services, which are not rebuilt here.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
