/*
 * Detects Meizu devices that have a smart bar and hides the navigation bar on them. Detection runs
 * once and is cached in a static field. The navigation-hiding call is made through reflection, so
 * any failure is only printed.
 */
package com.braviro.commons.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SmartBars {

  private SmartBars() {
    throw new Error("this is static util.");
  }

  /**
   * Null until the first isSmartBarDevice call; after that it holds the detection result for the
   * rest of the process.
   */
  private static Boolean smartBarCached = null;

  public static void hideNavigationBar(View view) {

    if (!isSmartBarDevice(view.getContext().getApplicationContext())) {
      return;
    }

    Method setSystemUiVisibility;
    try {
      setSystemUiVisibility = View.class.getMethod("setSystemUiVisibility", int.class);
      Field systemUiHideNavigation = View.class.getField("SYSTEM_UI_FLAG_HIDE_NAVIGATION");

      Object flag = null;
      try {
        flag = systemUiHideNavigation.get(null);
      } catch (Exception e) {
        e.printStackTrace();
      }

      // If reading the flag failed, flag stays null, and invoke cannot unbox it to int, so the
      // call ends in the outer catch.
      setSystemUiVisibility.invoke(
          view,
          flag
      );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static boolean isSmartBarDevice(Context context) {

    if (smartBarCached != null) {
      return smartBarCached;
    } else {
      smartBarCached = SmartBars.detectSmartBar(context);
    }

    return smartBarCached;
  }

  private static boolean detectSmartBar(Context context) {

    if (!isMeizu(context)) {
      return false;
    }

    try {
      Class<?> c = Class.forName("android.os.Build");
      Method m = c.getMethod("hasSmartBar");
      return (Boolean) m.invoke(null);
    } catch (Exception e) {
      e.printStackTrace();
      // Fallback when Build.hasSmartBar cannot be called reflectively: the listed device codes
      // decide, and any other device counts as having no smart bar.
      if (Build.DEVICE.equals("mx2")) {
        return true;
      } else if (Build.DEVICE.equals("mx") || Build.DEVICE.equals("m9")) {
        return false;
      }
    }

    return false;
  }

  public static boolean isMeizu(Context context) {
    return Systems.getDeviceDescription(context).toLowerCase().contains("meizu");
  }

}
