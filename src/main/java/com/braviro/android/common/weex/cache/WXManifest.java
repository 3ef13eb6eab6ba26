/*
 * Serializable manifest listing bundles, each holding a name, a download path and an md5, which
 * the cache code matches against stored entries.
 */
package com.braviro.android.common.weex.cache;

import java.io.Serializable;
import java.util.List;

class WXManifest implements Serializable {

  /**
   * Null until setBundles is called, which is why callers test for null as well as empty.
   */
  private List<Bundle> bundles;

  public List<Bundle> getBundles() {
    return bundles;
  }

  public void setBundles(List<Bundle> bundles) {
    this.bundles = bundles;
  }

  @Override
  public String toString() {
    return "WXManifest{" +
        "bundles=" + bundles +
        '}';
  }

  public static final class Bundle implements Serializable {

    private final String name;
    private final String path;
    private final String md5;

    public Bundle(String name, String path, String md5) {
      this.name = name;
      this.path = path;
      this.md5 = md5;
    }

    /**
     * Keyed by path, giving the same key as an entry built with fromBundle, since that copies the
     * path into the entry's url.
     */
    public String getCacheKey() {
      return WXEntry.keyFor(path);
    }

    public String getName() {
      return name;
    }

    public String getPath() {
      return path;
    }

    public String getMd5() {
      return md5;
    }

    @Override
    public String toString() {
      return "Bundle{" +
          "name='" + name + '\'' +
          ", path='" + path + '\'' +
          ", md5='" + md5 + '\'' +
          '}';
    }
  }

}
