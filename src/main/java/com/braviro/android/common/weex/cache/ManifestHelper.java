/*
 * Supplies the bundle manifest, either from the single database slot "key-manifest-cache" or from
 * the network. A fetched JSON object is parsed into bundles and, when non-empty, written back to
 * that slot. getManifest prefers the stored copy and fetches only when none is stored.
 */
package com.braviro.android.common.weex.cache;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.braviro.android.common.weex.utils.WXDb;
import com.braviro.android.common.weex.utils.WXOkClient;
import com.braviro.android.common.weex.utils.WXUtil;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ManifestHelper {

  public static Observable<WXManifest> getManifest(final String url) {
    // The fetch is subscribed to only when the stored lookup completes without emitting.
    return getCachedManifest()
        .switchIfEmpty(fetchManifest(url));
  }

  public static Observable<WXManifest> getCachedManifest() {
    return Observable.create(new ObservableOnSubscribe<WXManifest>() {
      @Override
      public void subscribe(ObservableEmitter<WXManifest> e) {
        WXManifest manifest = WXDb.getObject("key-manifest-cache", WXManifest.class);
        if (manifest != null) {
          Ln.debug("found cache manifest:%s", manifest);
          e.onNext(manifest);
        }
        e.onComplete();
      }
    });
  }

  public static Observable<WXManifest> fetchManifest(final String url) {
    return Observable.create(new ObservableOnSubscribe<WXManifest>() {
      @Override
      public void subscribe(ObservableEmitter<WXManifest> e) {
        // A null url completes without a value.
        if (url == null) {
          e.onComplete();
          return;
        }

        WXManifest manifest = requestManifest(url);
        Ln.debug("retrieved manifest:%s", manifest);
        // A missing or empty manifest is not stored, so the previously stored one stays in place.
        if (manifest == null || manifest.getBundles() == null || manifest.getBundles().isEmpty()) {
          Ln.warn("empty manifest:%s, skip.", manifest);
          e.onComplete();
          return;
        }

        WXDb.putObject("key-manifest-cache", manifest);

        e.onNext(manifest);
        e.onComplete();
      }
    });
  }

  @Nullable
  private static WXManifest requestManifest(String url) {
    try {
      String json = WXOkClient.fetchString(url);
      Ln.debug("call json():%s", json);

      if (TextUtils.isEmpty(json)) {
        return null;
      }

      // Expected shape: each top-level key is a bundle name mapped to an object with path and md5,
      // e.g. {"home": {"path": "...", "md5": "..."}}.
      Map<String, Object> map = WXUtil.toMap(new JSONObject(json));
      Ln.debug("call manifest:%s", map);

      if (map == null || map.keySet().isEmpty()) {
        return null;
      }

      WXManifest manifest = new WXManifest();
      List<WXManifest.Bundle> bundles = new ArrayList<>();
      for (Map.Entry<String, Object> bundleEntry : map.entrySet()) {
        if (TextUtils.isEmpty(bundleEntry.getKey())) {
          continue;
        }
        Map<String, String> bdEntry = (Map<String, String>) bundleEntry.getValue();
        if (bdEntry == null) {
          continue;
        }

        WXManifest.Bundle bundle = new WXManifest.Bundle(bundleEntry.getKey(), bdEntry.get("path"),
            bdEntry.get("md5"));
        // A bundle missing its path, md5 or name is dropped.
        if (!TextUtils.isEmpty(bundle.getPath())
            && !TextUtils.isEmpty(bundle.getMd5())
            && !TextUtils.isEmpty(bundle.getName())) {
          bundles.add(bundle);
        }
      }

      manifest.setBundles(bundles);
      return manifest;

    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

}
