/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: told
 * the outcome of loading one image.
 */
package cn.finalteam.galleryfinal;

import android.graphics.Bitmap;

public interface ImgLoadingListener {
    void onLoadSuccess(String url, Bitmap bitmap);

    void onLoadFailed(String url);
}
