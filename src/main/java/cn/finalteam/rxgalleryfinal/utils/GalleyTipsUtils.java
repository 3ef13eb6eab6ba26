/*
 * Builds and shows the gallery's maximum-size tip. The configuration's image flag chooses between
 * the image and video string resources, and its max size fills that string's format argument.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.content.Context;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.Configuration;
import cn.finalteam.rxgalleryfinal.R;

public class GalleyTipsUtils {

    /**
     * Shows the text from getTipText as a short toast, so the context must be able to display
     * toasts.
     */
    public static void showTip(Context context, Configuration configuration) {
        Toast.makeText(context, getTipText(context, configuration), Toast.LENGTH_SHORT).show();
    }

    public static String getTipText(Context context, Configuration configuration) {
        return getMaxSizeTip(context, configuration.isImage(), configuration.getMaxSize());
    }

    /**
     * Any false imageEnable picks the video wording. For example, (true, 9) formats the image
     * string with 9.
     */
    public static String getMaxSizeTip(Context context, boolean imageEnable, int maxSize) {
        if (imageEnable) {
            return context.getResources().getString(R.string.gallery_image_max_size_tip, maxSize);
        } else {
            return context.getResources().getString(R.string.gallery_video_max_size_tip, maxSize);
        }
    }
}
