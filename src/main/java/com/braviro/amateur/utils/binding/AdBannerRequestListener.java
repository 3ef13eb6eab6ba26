/*
 * Resizes an ad banner ImageView once Glide has decoded its bitmap, so the image fills the screen
 * width less a margin and keeps its aspect ratio. The height is capped at the screen height. The
 * caller must set imageView and horizontalMargin before the load finishes, because onResourceReady
 * reads both. Both callbacks return false, so Glide still applies the bitmap or its error handling
 * to the target as usual.
 */
package com.braviro.amateur.utils.binding;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.logger.Ln;

final class AdBannerRequestListener implements RequestListener<Bitmap> {

    /**
     * View whose layout params are rewritten; it must sit in a RelativeLayout, or the cast in
     * onResourceReady throws ClassCastException.
     */
    ImageView  imageView;

    /**
     * Total pixels taken off the screen width, covering the left and right margins together.
     */
    int        horizontalMargin;

    @Override
    public boolean onResourceReady(
            Bitmap resource,
            Object model,
            Target<Bitmap> target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        int screenWidth = Systems.getScreenWidth(imageView.getContext()) - horizontalMargin;
        int screenHeight = Systems.getScreenHeight(imageView.getContext());
        // Example: a 1080 px screen with a 40 px margin gives width 1040; a 520x200 bitmap gives
        // ratio 2.0 and height 400.
        float ratio = (float) screenWidth / resource.getWidth();
        int height = (int) (resource.getHeight() * ratio);
        // A very tall bitmap would scale past the screen, so its height is clamped to the screen
        // height and the width is left as it is.
        height = height <= screenHeight ? height : screenHeight;

        Ln.debug("loadAdImage:%s;%s;%s;%s;", screenWidth, resource.getWidth(), resource.getHeight(), ratio);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        // False means "not handled", so Glide goes on to put the bitmap into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(
            @Nullable GlideException e,
            Object model,
            Target<Bitmap> target,
            boolean isFirstResource
    ) {
        // False lets Glide apply the request's error drawable or other failure handling.
        return false;
    }
}
