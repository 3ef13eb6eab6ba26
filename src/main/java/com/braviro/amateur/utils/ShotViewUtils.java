package com.braviro.amateur.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.webkit.WebView;

import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.Images;
import com.braviro.commons.utils.logger.Ln;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshots of a web page: the whole page drawn into a bitmap, saved as a PNG in the app's
 * pictures directory when it is kept, in its cache when it is only handed to a share.
 */
public class ShotViewUtils {

    /** The page at its full content height; null while the view has no size. */
    public static Bitmap captureWebView(WebView webView) {
        int width = webView.getWidth();
        int height = Math.max(webView.getHeight(), Math.round(webView.getContentHeight() * webView.getScale()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The path of the file written, null when there is no bitmap or the write fails. */
    public static String saveBitmap(Bitmap bitmap, boolean keep) {
        if (bitmap == null) {
            return null;
        }
        Context context = BaseApp.getInstance();
        File dir = keep ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : context.getExternalCacheDir();
        if (dir == null) {
            dir = keep ? context.getFilesDir() : context.getCacheDir();
        }
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            Ln.warn(e, "saveBitmap failed:" + e);
            return null;
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        Images.recycleBitmap(bitmap);
    }
}
