package com.braviro.android.common.weex.cache;

import java.io.Serializable;

public class WXEntry implements Serializable {

  private String url;
  private String path;
  private String md5;

  /**
   * Keys share the "hy_weex_entry_" prefix that clearIdleFiles uses to list entries. The url's
   * hashCode is appended in decimal and may be negative, e.g. "hy_weex_entry_-12345".
   */
  public static String keyFor(String bundleUrl) {
    return "hy_weex_entry_" + +bundleUrl.hashCode();
  }

  /**
   * The bundle's path becomes the entry url, so entry.getCacheKey() equals bundle.getCacheKey().
   * The file path is set later, after download.
   */
  public static WXEntry fromBundle(WXManifest.Bundle bundle) {
    WXEntry entry = new WXEntry();
    entry.setUrl(bundle.getPath());
    entry.setMd5(bundle.getMd5());
    return entry;
  }

  public String getCacheKey() {
    return keyFor(url);
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  @Override
  public String toString() {
    return "WXEntry{" +
        "url='" + url + '\'' +
        ", path='" + path + '\'' +
        ", md5='" + md5 + '\'' +
        '}';
  }
}
