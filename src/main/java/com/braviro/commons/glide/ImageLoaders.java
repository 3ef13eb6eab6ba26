package com.braviro.commons.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.braviro.commons.BaseApp;
import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.utils.Benchmark;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class ImageLoaders {

    /**
     * Returns true if the view is null or its hosting activity is finishing or destroyed.
     */
    public static boolean isActivityDestroyed(ImageView imageView) {
        if (imageView == null) {
            return true;
        }
        // Only an Activity context is checked; any other context, including one that wraps an
        // activity, counts as not destroyed.
        if (imageView.getContext() != null && imageView.getContext() instanceof Activity) {
            Activity activity = (Activity) imageView.getContext();
            // isDestroyed exists only from API 17; below that, finishing is the only signal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isFinishing() || activity.isDestroyed();
            } else {
                return activity.isFinishing();
            }
        }
        return false;
    }


    public static void loadResource(Context context, ImageView imageView, @DrawableRes int resId) {
        // The error drawable also serves as fallback, so a null model shows the same image as a
        // failed load.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(GlobalUI.placeholderDrawableRes)
                .error(GlobalUI.errorDrawableRes)
                .fallback(GlobalUI.errorDrawableRes)
                ;

        // Only CircleImageView targets get the extra dontAnimate() option. The result is reassigned because
        // each option call returns the options to use.
        if (imageView instanceof CircleImageView) {
            requestOptions = requestOptions.dontAnimate();
        }

        Glide.with(context)
                .asBitmap()
                .load(Integer.valueOf(resId))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Unlike loadResource, the caller's drawable is the placeholder as well as the error and
     * fallback image.
     */
    public static void loadResourceWithError(Context context, ImageView imageView, @DrawableRes int resId, @DrawableRes int errorDrawableId) {
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(errorDrawableId)
                .error(errorDrawableId)
                .fallback(errorDrawableId);

        if (imageView instanceof CircleImageView) {
            requestOptions = requestOptions.dontAnimate();
        }

        Glide.with(context)
                .asBitmap()
                .load(Integer.valueOf(resId))
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * 加载缩略图，并回调, 或 只加载缩略图
     */
    public static void loadWithThumbnail(Context context, String url, String previewUrl, ImageView imageView, @DrawableRes int id, RequestListener<Drawable> listener) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(id)
                .error(id)
                .fallback(id)
                .fitCenter();

        // The listener goes on the full-size request only, not on the preview request.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(listener);

        // When Strings.allNotBlank rejects previewUrl, no thumbnail is added and only url is
        // loaded.
        if (Strings.allNotBlank(previewUrl)) {
            RequestOptions previewOptions = new RequestOptions()
                    .placeholder(id)
                    .error(id)
                    .fallback(id)
                    .fitCenter();

            // The preview request shows until the full image arrives, and it carries its own
            // options object with the same drawables.
            thumbnailRequest = thumbnailRequest.thumbnail(
                    Glide.with(context)
                            .load(previewUrl)
                            .apply(previewOptions));
        }

        // Cross-fade is applied only here; the other loaders in this class load bitmaps without
        // it.
        thumbnailRequest
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    /**
     * 字符串形式的drawable前缀
     */
    public static final String PREFIX_DRAWABLE_STR = "drawable://";

    /**
     * @return 形式：drawable://12302
     */
    public static String toDrawableUri(int drawableResId) {
        // Same format as ImageUri.toDrawableUri, so strings from either are recognised by
        // ImageUri.isDrawableUri.
        return PREFIX_DRAWABLE_STR + drawableResId;
    }

    public static void loadImage(ImageView imageView, String imgUrl) {
        // Stops early for a null view, which would fail at getContext, or for a finishing or
        // destroyed activity, for which Glide refuses to start a load.
        if (isActivityDestroyed(imageView)){
            return;
        }
        loadUrl(imageView.getContext(), imageView, imgUrl);
    }

    public static void loadUrl(Context context, ImageView imageView, String imgUrl) {
        if (ImageUri.isDrawableUri(imgUrl)) {
            int resId = ImageUri.toResId(imgUrl);
            loadResource(context, imageView, resId);
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(GlobalUI.placeholderDrawableRes)
                .error(GlobalUI.errorDrawableRes)
                .fallback(GlobalUI.errorDrawableRes)
                ;

        if (imageView instanceof CircleImageView) {
            requestOptions = requestOptions.dontAnimate();
        }

        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadUrlWithPlaceholder(Context context, ImageView imageView, String imgUrl, @DrawableRes int drawableId) {
        if (ImageUri.isDrawableUri(imgUrl)) {
            int resId = ImageUri.toResId(imgUrl);
            loadResourceWithError(context, imageView, resId, drawableId);
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(drawableId)
                .error(drawableId)
                .fallback(drawableId)
        ;

        if (imageView instanceof CircleImageView) {
            requestOptions = requestOptions.dontAnimate();
        }

        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    // image api: util function
    // ----------------------

    /**
     * side effect: time-consuming
     */
    public static void downloadSync(String imgUrl) {
        Ln.debug("download image sync:%s", imgUrl);
        // The application context keeps the load off any activity lifecycle; Integer.MIN_VALUE for
        // both sizes is Glide's SIZE_ORIGINAL, asking for the source dimensions.
        FutureTarget<File> future = Glide.with(BaseApp.getInstance().getApplicationContext())
                .downloadOnly()
                .load(imgUrl)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);

        try {
            Benchmark.start("downloadSync");
            // get blocks until the download ends, so callers must stay off the main thread; a
            // failure surfaces as an exception caught below, which skips Benchmark.end.
            future.get();

            Benchmark.end("downloadSync");
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "failed to download image sync:%s" + e, imgUrl);
        }
    }
}
