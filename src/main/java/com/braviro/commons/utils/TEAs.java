/*
 * Loads the native library at class initialization and exposes the key it returns as a string.
 */
package com.braviro.commons.utils;

public class TEAs {
  public static final String appKey;

  static {
    System.loadLibrary("teas");
    appKey = new String(nativeGetAppKey());
  }

  // NDK KEY
  private static native byte[] nativeGetAppKey();
}
