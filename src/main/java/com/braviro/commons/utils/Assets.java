/*
 * Reads an entire file from the app's assets into a byte array.
 */
package com.braviro.commons.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Assets {
    public Assets() {
        throw new Error("this is static util.");
    }

    /**
     * Read asset for bytes.
     */
    public static byte[] readAssetBytes(final Context context, final String path) {
        // A null context or an empty path gives null without touching the assets.
        if (context == null || TextUtils.isEmpty(path)) return null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = null;

        try {
            bis = new BufferedInputStream(context.getAssets().open(path));
            baos = new ByteArrayOutputStream();

            byte[] buf = new byte[4096];
            int len;

            // Copies the asset 4096 bytes at a time until read returns -1 at end of stream.
            while ((len = bis.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }

            bis.close();
            baos.close();

            // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read after
            // close.
            return baos.toByteArray();
        } catch (IOException e) {
            // Any IOException, such as a missing asset, is printed and the method returns null.
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
