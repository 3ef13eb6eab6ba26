/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: the
 * image loading the app supplies.
 */
package cn.finalteam.galleryfinal;

import android.view.View;
import android.widget.ImageView;

import com.braviro.commons.ui.widget.FanProgressView;

public interface ImgLoader {

    void displayImage(ImageView imageView, String uri, int placeHolderId, int width, int height);

    void displayImage(ImageView imageView, String uri, int placeHolderId, int width, int height,
                      ImgLoadingListener listener, boolean useListener);

    void displayBigImage(ImageView imageView, FanProgressView progressView, View bigImgRootView, String uri,
                         String loadingTips, int placeHolderId);

    void clearMemoryCache();
}
