/*
 * Stand-in for youth banner 1.4 (com.youth.banner), which no registry serves: puts one image into a
 * banner page. The app's subclass does the loading.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, View imageView);

    public View createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
