/*
 * Manages cached Weex bundles, built around a process-wide singleton. Static methods resolve a
 * module's bundle url from the manifest and load a stored entry for a url, dropping entries whose
 * file has vanished. preload schedules downloads on a three-thread pool for bundles whose stored
 * md5 differs from the manifest, skipping bundles already in flight, and each download stores an
 * entry keyed by bundle path. clearIdleFiles deletes cache-directory files that no stored entry
 * points to.
 */
package com.braviro.android.common.weex.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.braviro.android.common.weex.utils.WXDb;
import com.braviro.android.common.weex.utils.WXOkClient;
import com.braviro.android.common.weex.utils.WXUtil;
import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Files;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import java8.util.Optional;

import okhttp3.Response;

/**
 * Manage bundles request, download, store
 */
class BundleHelper {

  // singleton
  private static BundleHelper instance;
  /**
   * Up to three bundle downloads run at once; further ones queue in the pool.
   */
  private ExecutorService executor = null;
  /**
   * Maps the hashCode of a bundle's cache key to true while its download is queued or running.
   */
  private volatile SparseBooleanArray loadingBundles = new SparseBooleanArray();

  private BundleHelper() {
    executor = Executors.newFixedThreadPool(3);
  }

  public static BundleHelper getInstance() {
    // Creation happens under the class lock, so concurrent first calls yield one instance.
    synchronized (BundleHelper.class) {
      if (BundleHelper.instance != null) {
        return BundleHelper.instance;
      }
      instance = new BundleHelper();
      return instance;
    }
  }

  /** Resolve the given bundleUrl from given moduleName */
  public static Observable<String> getBundleUrl(final String manifestUrl, final String moduleName) {
    // Uses the stored manifest when one exists, fetching over the network only otherwise.
    return ManifestHelper.getManifest(manifestUrl).map(new Function<WXManifest, String>() {
      @Override public String apply(WXManifest wxManifest) throws Exception {
        // A missing or empty manifest reaches subscribers as an AssertionError error.
        if (wxManifest == null || wxManifest.getBundles() == null || wxManifest.getBundles().isEmpty()) {
          throw new AssertionError("getBundleUrlByModule failed, cause null manifest or empty bundles, manifestUrl:" + manifestUrl + ", moduleName:" + moduleName + ", wxManifest:" + wxManifest);
        }
        for (WXManifest.Bundle bundle : wxManifest.getBundles()) {
          // The first bundle whose name equals moduleName wins, and its download path is returned.
          if (moduleName.equals(bundle.getName())) {
            return bundle.getPath();
          }
        }

        throw new AssertionError("getBundleUrlByModule failed, cause never match the moduleName, manifestUrl:" + manifestUrl + ", moduleName:" + moduleName + ", wxManifest:" + wxManifest);
      }
    });
  }

  /** Load bundle entry from disk for given url */
  public static Observable<Optional<WXEntry>> loadBundle(final String bundleUrl) {
    return Observable.create(new ObservableOnSubscribe<Optional<WXEntry>>() {
      @Override public void subscribe(ObservableEmitter<Optional<WXEntry>> e) {
        String removedParamUrl = bundleUrl;
        String paramUrl = URI.create(bundleUrl).getRawQuery();
        if (!TextUtils.isEmpty(paramUrl)) {
          removedParamUrl = removedParamUrl.substring(0, removedParamUrl.indexOf(paramUrl) - 1);
        }
        WXEntry entry = WXDb.getObject(WXEntry.keyFor(removedParamUrl), WXEntry.class);

        // An entry whose file is gone is deleted along with its key, and subscribers get an empty
        // Optional instead of the stale entry.
        if (entry != null && !Files.isFilePath(entry.getPath())) {
          Ln.debug("loadBundle, try to remove invalid cache:%s", entry);
          removeEntry(removedParamUrl);
          e.onNext(Optional.<WXEntry>empty());
          e.onComplete();
          return;
        }

        Ln.debug("loadBundle, found cache:%s", entry);
        // No stored entry also yields an empty Optional, so a value is always emitted before
        // completion.
        e.onNext(Optional.ofNullable(entry));
        e.onComplete();
      }
    });
  }

  /** Try to delete all files not hit to cache */
  public void clearIdleFiles(final WXManifest manifest) {
    // The manifest only decides whether cleaning runs; which files are kept depends solely on the
    // stored entries.
    if (manifest == null || manifest.getBundles().isEmpty()) {
      return;
    }

    // All stored bundle entries, found by the key prefix that keyFor produces.
    final List<WXEntry> entries = WXDb.getObjectsByPrefix(
        "hy_weex_entry_", WXEntry.class);
    if (entries == null || entries.isEmpty()) {
      return;
    }
    Ln.debug("try to clearIdleFiles(): dbEntries  ");

    // 执行删除不被hit的文件
    File folder = WXUtil.getWeexCacheDir(BaseApp.getInstance());
    if (!Files.isDirectoryPath(folder.getAbsolutePath())) {
      return;
    }
    File[] files = folder.listFiles();
    if (files == null || files.length == 0) {
      return;
    }

    // A file is idle when no entry's path equals its absolute path.
    List<File> idleFiles = Collections.filterList(Arrays.asList(files), new Predicate<File>() {
      @Override public boolean test(final File file) {
        boolean match = Collections.anyMatch(entries, new Predicate<WXEntry>() {
          @Override public boolean test(WXEntry wxEntry) {
            return wxEntry.getPath().equals(file.getAbsolutePath());
          }
        });
        return !match;
      }
    });

    if (idleFiles != null && !idleFiles.isEmpty()) {
      for (File file : idleFiles) {
        Ln.debug("clean idle file = [%s]", file);
        Files.deleteFile(file);
      }
    }
  }

  /**
   * The database record is removed before its file is deleted; a null url or missing record leaves
   * both untouched.
   */
  private static synchronized void removeEntry(String url) {
    Ln.debug("call removeEntry(): bundleUrl = [%s]", url);
    if (url == null) {
      return;
    }
    String entryKey = WXEntry.keyFor(url);
    WXEntry entry = WXDb.getObject(entryKey, WXEntry.class);
    if (entry == null) {
      return;
    }

    // remove db
    WXDb.remove(entryKey);

    // remove file
    File file = new File(entry.getPath());
    Files.deleteFile(file);
  }

  /**
   * A bundle is skipped when the stored entry under its cache key has the same md5; otherwise a
   * download is scheduled, including when the md5 changed.
   */
  public void preload(Context contet, WXManifest manifest) {
    Ln.debug("call preload(): context = [%s], manifest = [%s]", contet, manifest);
    if (manifest == null || manifest.getBundles().isEmpty()) {
      return;
    }
    for (WXManifest.Bundle bundle : manifest.getBundles()) {
      WXEntry existedEntry = WXDb.getObject(bundle.getCacheKey(), WXEntry.class);
      if (existedEntry != null && existedEntry.getMd5().equals(bundle.getMd5())) {
        Ln.debug("cache existed:%s", existedEntry);
        continue;
      }

      scheduleDownload(contet, bundle);
    }
  }

  /**
   * An entry is stored only when the downloaded file exists, is non-empty and matches the manifest
   * md5. A file that fails the md5 check has no entry and is deleted by the next clearIdleFiles.
   */
  private void downloadBundle(Context context, WXManifest.Bundle bundle)
      throws IOException, NoSuchAlgorithmException {

    // A null or non-2xx response ends the download silently, leaving no entry.
    Response response = WXOkClient.request(bundle.getPath());
    if (response == null || !response.isSuccessful()) {
      return;
    }

    File targetDir = WXUtil.getWeexCacheDir(context);
    File file = WXOkClient.downloadToFile(response, targetDir.getAbsolutePath(), WXUtil.getBdScriptName());

    if (file == null || !Files.isFilePath(file.getAbsolutePath()) || file.length() == 0) {
      Ln.error("weex bundle download failed, file not existed.");
      return;
    }

    String needMd5 = bundle.getMd5();
    String fileMd5 = Files.getFileMd5(file);

    // Only a matching md5 stores an entry, under a key from the bundle path, with the local file
    // path filled in.
    if (fileMd5.equals(needMd5)) {
      WXEntry entry = WXEntry.fromBundle(bundle);
      entry.setPath(file.getAbsolutePath());

      WXDb.putObject(entry.getCacheKey(), entry);
      Ln.debug("weex bundle download success:%s", entry);

    } else {
      Ln.error("weex bundle download failed, file not existed.");
    }
  }

  /**
   * The check and the mark share one lock, so two callers cannot both schedule the same bundle.
   */
  private void scheduleDownload(final Context context, final WXManifest.Bundle bundle) {
    synchronized (loadingBundles) {
      // SparseBooleanArray returns false for absent keys, so a bundle never seen passes.
      if (loadingBundles.get(bundle.getCacheKey().hashCode())) {
        return;
      }

      // Marked before submitting, so a preload running while this download is queued still sees it
      // in flight.
      markLoading(bundle);
      executor.submit(new Runnable() {
        @Override public void run() {
          // Catching Throwable ensures markLoaded runs after every failure, letting a later
          // preload try again.
          try {
            downloadBundle(context, bundle);

          } catch (Throwable e) {
            Ln.errorWithThrowable(e, "weex bundle download occurs error:" + e);
          }

          markLoaded(bundle);
        }
      });
    }
  }

  private void markLoading(WXManifest.Bundle bundle) {
    // Re-entering this lock from scheduleDownload works because Java monitors are re-entrant.
    synchronized (loadingBundles) {
      loadingBundles.put(bundle.getCacheKey().hashCode(), true);
    }
  }

  private void markLoaded(WXManifest.Bundle bundle) {
    synchronized (loadingBundles) {
      loadingBundles.delete(bundle.getCacheKey().hashCode());
    }
  }


}
