/*
 * Adapts the banner library's loader to ImageLoaderUtil.loadBanner. It casts the view to ImageView
 * and the url to String, so other runtime types throw ClassCastException.
 */
package com.braviro.amateur.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object url, View imageButton){
        displayBanner(context, url, (ImageView) imageButton);
    }

    public void displayBanner(Context context, Object url, ImageView imageButton) {
        ImageLoaderUtil.loadBanner(imageButton, (String) url);
    }
}
