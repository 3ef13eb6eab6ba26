/*
 * Contract for preloading bundles from a manifest url, loading a cached bundle entry by url, and
 * resolving a module's bundle url from the manifest.
 */
package com.braviro.android.common.weex.cache;

import android.content.Context;

import io.reactivex.Observable;

import java8.util.Optional;

public interface ICacheManager {

  void preloadBundles(Context context, String manifestUrl);

  Observable<Optional<WXEntry>> loadBundle(String bundleUrl);

  Observable<String> getBundleUrl(String manifestUrl, String moduleName);
}
