/*
 * Configures Glide when it first starts. applyOptions sets a disk cache in the app's image cache
 * directory and sizes the memory cache and bitmap pool from the device. registerComponents sends
 * all GlideUrl loads through OkHttp, using the client from ProgressManager. The bitmap pool is
 * also kept in a static field so closeQuietly can empty it later.
 */
package com.braviro.commons.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.braviro.commons.BaseApp;
import com.braviro.commons.Config;
import com.braviro.commons.progress.ProgressManager;
import com.braviro.commons.utils.logger.Ln;

import java.io.InputStream;

public class WGlide extends AppGlideModule {

    private static BitmapPool bitmapPool;


    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 内部缓存 | to override the disk cache directory for your app.
        String cachePath = Config.getImageCacheDir(context).getAbsolutePath();
        Ln.debug("call applyOptions(), cachePath:%s", cachePath);
        // 100 * 1024 * 1024 = 104,857,600 bytes, stored in a "glide" folder under cachePath.
        builder.setDiskCache(new DiskLruCacheFactory(cachePath, "glide", 100 * 1024 * 1024));

        // to provide size object to specify the size of both caches
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        // release the previous pool before replacing it
        if (bitmapPool != null) {
            bitmapPool.clearMemory();
        }
        bitmapPool = new LruBitmapPool(bitmapPoolSize);
        builder.setBitmapPool(bitmapPool);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace HttpUrlConnection ByHttpStreamFactory with okhttp
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ProgressManager.getClient()));
    }

    public static Glide getGlide(Context context) {
        // The first call to Glide.get builds the singleton, and that is when applyOptions and
        // registerComponents run.
        return Glide.get(context);
    }

    public static void clearMemory() {
        // Nothing happens before the app instance and its context exist. Glide's clearMemory
        // requires the main thread, so a failure there is logged rather than thrown.
        if (BaseApp.getInstance() != null && BaseApp.getInstance().getApplicationContext() != null) {
            try {
                getGlide(BaseApp.getInstance()).clearMemory();
            } catch (Exception exception) {
                Ln.errorWithThrowable(exception, "WGlide#clearMemory() execution occurs error:" + exception);
            }
        }
    }

    public static void closeQuietly() {
        try {
            if (bitmapPool != null) {
                bitmapPool.clearMemory();
            }
        } catch (Exception exception) {
            Ln.errorWithThrowable(exception, "WGlide#closeQuietly() execution occurs error:" + exception);
        } finally {
            // The field is nulled even when clearing fails, so a later applyOptions makes a new
            // pool without touching the old one.
            bitmapPool = null;
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide does not also search AndroidManifest.xml for modules.
        return false;
    }
}
