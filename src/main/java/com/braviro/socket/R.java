package com.braviro.socket;

public final class R {
  public static final class string {
    /**
     *  Strings 
     */
    public static final int app_name=0x7f0f002b;
  }
}
