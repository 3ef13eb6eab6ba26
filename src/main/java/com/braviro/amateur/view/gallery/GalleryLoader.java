package com.braviro.amateur.view.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImgLoader;
import cn.finalteam.galleryfinal.ImgLoadingListener;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.widget.crop.CropImageActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.braviro.amateur.R;
import com.braviro.commons.glide.WGlide;
import com.braviro.commons.progress.ProgressHelper;
import com.braviro.commons.ui.widget.FanProgressView;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.BaseEnv;

public class GalleryLoader implements ImgLoader {

    /**
     * Set by both the constructor and getInstance, but only getInstance can construct, so it holds
     * the one object handed out.
     */
    private static GalleryLoader instance;

    private GalleryLoader() {
        instance = this;
    }

    /**
     * Lazily creates the instance on the first call and returns that same object on every later
     * call.
     */
    public static GalleryLoader getInstance() {
        if(instance == null) {
            instance = new GalleryLoader();
        }
        return instance;
    }

    @Override
    public void displayImage(ImageView imageView, String uri, @DrawableRes int placeHolderId, int width, int height, ImgLoadingListener listener, boolean useListener) {
        // With useListener false the request goes straight into the ImageView with placeholders
        // and no disk cache, and width, height and listener go unused; otherwise the bitmap is
        // decoded at width by height and handed only to the listener, never set on the ImageView
        // here.
        if(!useListener) {
            loadPlaceholder(imageView, uri, placeHolderId);
            return;
        } else {
            loadWithCallback(imageView, uri, width, height, listener);
        }
    }

    @Override
    public void displayBigImage(ImageView imageView, FanProgressView progressView, View bigImgRootView, String uri, String loadingTips, int placeHolderId) {
        // A new ProgressHelper is built on each call from the image view, root view and progress
        // view, then loads the normalised uri with loadingTips and placeHolderId.
        ProgressHelper progressHelper = new ProgressHelper(imageView, bigImgRootView, progressView);
        progressHelper.load(toLocalUri(uri), loadingTips, placeHolderId);
    }


    /**
     * Same request as loadPlaceholder except the disk cache strategy: RESOURCE here, NONE there.
     */
    @Override
    public void displayImage(ImageView imageView, String uri, @DrawableRes int placeHolderId, int width, int height) {
        String url = toLocalUri(uri);
        // RESOURCE keeps the centre-cropped result on disk, so a repeated thumbnail of the same
        // uri and size can skip decoding; placeHolderId doubles as placeholder, error image and
        // the fallback Glide shows for a null url.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(placeHolderId)
                        .error(placeHolderId)
                        .fallback(placeHolderId)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }


    //== private

    private void loadPlaceholder(ImageView imageView, String uri, @DrawableRes int placeHolderId) {
        String url = toLocalUri(uri);
        // With DiskCacheStrategy.NONE every call reloads from the source, and one drawable covers
        // loading, failure and a null url.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(placeHolderId)
                        .error(placeHolderId)
                        .fallback(placeHolderId)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    private void loadWithCallback(ImageView imageView, String uri, int width, int height, final ImgLoadingListener listener) {
        final String url = toLocalUri(uri);
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A null listener is tolerated: the load still runs and its result is
                        // dropped.
                        if(listener != null) {
                            listener.onLoadSuccess(url, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if(listener != null) {
                            listener.onLoadFailed(url);
                        }
                    }
                })
        ;
    }


    //== fix uri

    private String toLocalUri(String uri) {
        boolean isLocalFilePath = Strings.allNotBlank(uri) && !uri.startsWith("http") && !uri.startsWith("file://");
        return isLocalFilePath ? "file://" + uri : uri;
    }



    //== presetting

    @Override
    public void clearMemoryCache() {
        // Glide's memory cache is cleared at once, and System.gc is posted on the main handler to
        // run 2000 ms later, after this method has returned.
        WGlide.clearMemory();
        Tasks.getMainHandler().postDelayed(System::gc, 2000)   ;
    }

    public void init(Context context) {
        // All six colours come from the same R.color.green_bg resource, and the loading and error
        // images share one drawable.
        ThemeConfig themeConfig = new ThemeConfig.Builder()
                .setTitleBarBgColor(Views.getColor(R.color.green_bg))
                .setTitleBarTextColor(Views.getColor(R.color.green_bg))
                .setTitleBarIconColor(Views.getColor(R.color.green_bg))
                .setCheckNornalColor(Views.getColor(R.color.green_bg))
                .setCheckSelectedColor(Views.getColor(R.color.green_bg))
                .setFabNornalColor(Views.getColor(R.color.green_bg))
                .setIconBack(R.drawable.ic_back)
                .setThemeStyle(R.style.core_theme)
                .setLoadingImage(R.drawable.ic_core_img_loading)
                .setErrorImage(R.drawable.ic_core_img_loading)
                .build();

        // Debug output follows BaseEnv's debug flag and GalleryFinal's animations are turned off.
        CoreConfig config =
                new CoreConfig.Builder(context, GalleryLoader.getInstance(), themeConfig)
                        .setDebug(BaseEnv.getInstance().getDebug())
                        .setNoAnimcation(true)
                        .build();
        GalleryFinal.init(config);
    }


    public void selectPhotos(int maxImg, GalleryFinal.ResultCallback callback) {
        // Multi-select of up to maxImg photos, with the camera shortcut and preview enabled and no
        // cropping.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(maxImg)
                .setCropMode(CropImageActivity.CropMode.NONE)
                .build();
        GalleryFinal.openGalleryMuti(1001, config, callback);
    }


    public void selectPhoto(GalleryFinal.ResultCallback callback) {
        // Single pick from the gallery with the camera shortcut allowed and cropping off;
        // takePhoto builds the same config but opens the camera directly under request code 1000.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableCrop(false)
                .setCropMode(CropImageActivity.CropMode.NONE)
                .build();
        GalleryFinal.openGallerySingle(1001, config, callback);
    }


    public void takePhoto(GalleryFinal.ResultCallback callback) {
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableCrop(false)
                .setCropMode(CropImageActivity.CropMode.NONE)
                .build();
        GalleryFinal.openCamera(1000, config, callback);
    }


    public void selectCroppedPhoto(GalleryFinal.ResultCallback callback, int cropWidth, int cropHeight, CropImageActivity.CropMode cropMode) {
        // Gallery and camera cropping share one config; only the opening call and the request code
        // differ.
        FunctionConfig config = buildCropConfig(cropWidth, cropHeight, cropMode);
        GalleryFinal.openGallerySingle(1001, config, callback);
    }


    public void takeCroppedPhoto(GalleryFinal.ResultCallback callback, int cropWidth, int cropHeight, CropImageActivity.CropMode cropMode) {
        FunctionConfig config = buildCropConfig(cropWidth, cropHeight, cropMode);
        GalleryFinal.openCamera(1000, config, callback);
    }


    private FunctionConfig buildCropConfig(int cropWidth, int cropHeight, CropImageActivity.CropMode cropMode) {
        // Forced crop together with crop and edit enabled asks GalleryFinal to send each pick
        // through its crop screen at cropWidth by cropHeight under cropMode.
        return new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableCrop(true)
                .setEnableEdit(true)
                .setForceCrop(true)
                .setCropMode(cropMode)
                .setCropWidth(cropWidth)
                .setCropHeight(cropHeight)
                .build();
    }

}
