/*
 * Caches the splash image locally. The URL is saved to GlobalConfig, then the image is loaded with
 * Glide and written as a BMP file named after the URL-encoded address. Finally the file path is
 * saved under a second key. The work moves between threads: config and file writes run through
 * RxHelper in the background, while the Glide request is started through runInForeground.
 */
package com.braviro.lesaifootball.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.Config;
import com.braviro.commons.core.config.GlobalConfig;
import com.braviro.commons.utils.Files;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class GlobalHelper {

    public static void syncSplash(Context context, String splashImageUrl) {
        RxHelper.runInBackground(() -> {
            // The URL key is written before the blank check, so a blank URL still overwrites the
            // stored value before the method stops.
            GlobalConfig.create(context).putString("key_welcome_page_spash_url", splashImageUrl);
            Ln.debug("call syncSplashToGlobal(): splashImageUrl = [%s]", splashImageUrl);

            if (Strings.anyBlank(splashImageUrl)) return;
            String encodedSplashImageUrl;
            try {
                // Encoding turns characters such as / and : into %XX escapes, so the whole URL
                // becomes one flat file name; for example, a/b.png becomes a%2Fb.png.
                encodedSplashImageUrl = URLEncoder.encode(splashImageUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch exists only
                // to satisfy the checked exception.
                ThrowableExtension.printStackTrace(e);
                return;
            }

            Ln.debug("call syncSplashToGlobal3(): splashImageUrl = [%s]", splashImageUrl);
            RxHelper.runInForeground(() -> {
                // The width is forced to the screen width, and the option below keeps the original
                // height; Glide delivers the bitmap to onResourceReady on the main thread.
                Glide.with(context).asBitmap()
                        .load(splashImageUrl)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                // Integer.MIN_VALUE: 高度保持原始尺寸
                                .override(Systems.getScreenWidth(context), Integer.MIN_VALUE)
                                .priority(Priority.LOW))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Saving moves back off the main thread, because BitmapUtil builds
                                // the whole BMP in memory and writes it in one go.
                                RxHelper.runInBackground(() -> {
                                    File cachePath = getSplashCacheFile(context, encodedSplashImageUrl);
                                    String cachePathStr = cachePath.getAbsolutePath();
                                    saveBitmapToFile(resource, cachePathStr);
                                    // The local-file key is written only after an image has been
                                    // delivered and the save has run, so it lags behind the URL
                                    // key.
                                    GlobalConfig.create(context).putString("key_welcome_page_spash_local_file", cachePathStr);
                                    Ln.debug("call syncSplashToGlobal4(): cachePath = [%s], cachePath2 = [%s]",
                                            cachePathStr, GlobalConfig.create(context).getString("key_welcome_page_spash_local_file"));
                                });
                            }
                        });
            });
        });
    }

    private static void saveBitmapToFile(Bitmap bitmap, String cachePathStr) {
        new BitmapUtil().saveBitmap(bitmap, cachePathStr);
    }

    /**
     * The file sits in the app files directory under Config.rootFolder/Config.imageCacheFolder.
     * The same URL always maps to the same file, so syncing it again overwrites that file.
     */
    private static File getSplashCacheFile(Context context, String encodedSplashUrl) {
        File cacheFolder = Files.getAppFilesDir(context, Config.rootFolder + File.separator + Config.imageCacheFolder);
        return new File(cacheFolder, encodedSplashUrl);
    }
}
