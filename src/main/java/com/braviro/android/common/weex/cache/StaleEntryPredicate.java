/*
 * Judges a cached entry stale when its file no longer exists, or when no bundle in the manifest
 * has a path equal to the entry's url.
 */
package com.braviro.android.common.weex.cache;

import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Files;

import io.reactivex.functions.Predicate;

/**
 * stale entry predicate
 *
 */
class StaleEntryPredicate implements Predicate<WXEntry> {

  /**
   * Must be set before test runs; it is read without a null check.
   */
  WXManifest manifest;

  @Override
  public boolean test(final WXEntry wxEntry) {
    if (Files.isFilePath(wxEntry.getPath())) {
      return !Collections.anyMatch(manifest.getBundles(), new Predicate<WXManifest.Bundle>() {
        @Override
        public boolean test(WXManifest.Bundle bundle) {
          return bundle.getPath().equals(wxEntry.getUrl());
        }
      });

    } else {
      return true;
    }
  }
}
