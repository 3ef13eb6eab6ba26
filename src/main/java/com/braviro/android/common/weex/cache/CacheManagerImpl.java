/*
 * Implements the cache manager on top of BundleHelper. preloadBundles runs one reactive chain: the
 * stored manifest is used to delete idle files, a fresh manifest is fetched and stored, and its
 * bundles are handed to preload. Loading an entry and resolving a module url are delegated
 * unchanged.
 */
package com.braviro.android.common.weex.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java8.util.Optional;

public class CacheManagerImpl implements ICacheManager {

  @Override
  public void preloadBundles(final Context context, final String manifestUrl) {
    // Null or empty input is logged and ignored, with no network work.
    if (TextUtils.isEmpty(manifestUrl)) {
      Log.e("CacheManagerImpl", "preloadBundles failed cause manifestUrl is null");
      return;
    }

    // Only the application context reaches the download tasks, which can outlive the caller.
    final Context applicationContext = context.getApplicationContext();
    Observable.just(manifestUrl)
        .map(new Function<String, String>() {
          @Override
          public String apply(final String manifestUrl) {
            // blockingFirst(null) returns null when no manifest is stored, and clearIdleFiles then
            // returns without deleting.
            WXManifest curManifest = ManifestHelper.getCachedManifest()
                .blockingFirst(null);
            BundleHelper.getInstance().clearIdleFiles(curManifest);
            return manifestUrl;
          }
        })
        .flatMap(new Function<String, ObservableSource<? extends WXManifest>>() {
          @Override
          public ObservableSource<? extends WXManifest> apply(String o) throws Exception {
            // If the fetched manifest is missing or empty the stream completes without a value, so
            // preload is not called.
            return ManifestHelper.fetchManifest(manifestUrl);
          }
        })
        .compose(RxHelper.<WXManifest>ioToMain())
        .subscribe(new Consumer<WXManifest>() {
          @Override
          public void accept(final WXManifest wxManifest) {
            BundleHelper.getInstance().preload(applicationContext, wxManifest);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // Any failure in the chain is only logged; nothing is retried.
            Ln.errorWithThrowable(throwable, "preloadBundles occurs error:" + throwable);
          }
        });
  }

  @Override
  public Observable<Optional<WXEntry>> loadBundle(String bundleUrl) {
    return BundleHelper.loadBundle(bundleUrl);
  }

  @Override
  public Observable<String> getBundleUrl(String manifestUrl, String moduleName) {
    return BundleHelper.getBundleUrl(manifestUrl, moduleName);
  }
}
