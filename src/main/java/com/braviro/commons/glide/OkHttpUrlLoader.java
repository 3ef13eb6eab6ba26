/*
 * Makes OkHttp the loader Glide uses for GlideUrl models. Factory holds one Call.Factory, either
 * the one given or a lazily built OkHttpClient shared across the process. Each loader it builds
 * passes that same factory to a new OkHttpStreamFetcher for every request.
 */
package com.braviro.commons.glide;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /** The default factory for {@link OkHttpUrlLoader}s. */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Static and volatile for the double-checked lazy init below, so every Factory made with the
     * no-arg constructor shares one client.
     */
    private static volatile Call.Factory defaultCallFactory;

    private final Call.Factory callFactory;

    /** Constructor for a new Factory that runs requests using a static singleton client. */
    public Factory() {
      this(getDefaultCallFactory());
    }

    /** Constructor for a new Factory that runs requests using given client. */
    public Factory(Call.Factory callFactory) {
      this.callFactory = callFactory;
    }

    private static Call.Factory getDefaultCallFactory() {
      // The outer check skips locking once the client exists. The inner check, under the class
      // lock, stops two threads that both saw null from each creating a client.
      if (defaultCallFactory == null) {
        synchronized (Factory.class) {
          if (defaultCallFactory == null) {
            defaultCallFactory = new OkHttpClient();
          }
        }
      }
      return defaultCallFactory;
    }

    @NonNull @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new OkHttpUrlLoader(callFactory);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  private final Call.Factory callFactory;

  public OkHttpUrlLoader(Call.Factory callFactory) {
    this.callFactory = callFactory;
  }

  @Nullable
  @Override
  public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
    // The model itself is the cache key, so width, height and options change neither the key nor
    // the fetch.
    return new LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
  }

  @Override
  public boolean handles(@NonNull GlideUrl model) {
    // Every GlideUrl is accepted, with no filtering by scheme or host.
    return true;
  }
}
