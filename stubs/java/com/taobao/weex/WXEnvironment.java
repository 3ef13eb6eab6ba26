/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves: the application the
 * engine runs in.
 */
package com.taobao.weex;

import android.app.Application;

public class WXEnvironment {
    public static Application sApplication;
}
