/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves. The
 * gallery and camera screens are the system's (see GalleryActivity); the picked photos come back
 * through the callback of the open call.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {

    private static CoreConfig coreConfig;
    static FunctionConfig functionConfig;
    static ResultCallback callback;
    static int requestCode;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, ResultCallback callback) {
        open(GalleryActivity.MODE_SINGLE, requestCode, config, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, ResultCallback callback) {
        open(GalleryActivity.MODE_MULTI, requestCode, config, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, ResultCallback callback) {
        open(GalleryActivity.MODE_CAMERA, requestCode, config, callback);
    }

    private static void open(int mode, int requestCode, FunctionConfig config, ResultCallback callback) {
        if (coreConfig == null) {
            if (callback != null) {
                callback.onFailure(requestCode, "GalleryFinal is not initialised");
            }
            return;
        }
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.functionConfig = config;
        GalleryFinal.callback = callback;
        Context context = coreConfig.getContext();
        context.startActivity(new Intent(context, GalleryActivity.class)
                .putExtra(GalleryActivity.EXTRA_MODE, mode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface ResultCallback {
        void onSuccess(int requestCode, List<PhotoInfo> resultList);

        void onFailure(int requestCode, String errorMsg);
    }
}
