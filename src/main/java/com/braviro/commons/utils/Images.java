/*
 * Bitmap helpers for JPEG compression to a size cap, bounds-only decoding, and subsampled
 * decoding. decodeSampled reads the image size through decodeBounds, turns it into a power-of-two
 * sample factor through calculateSampleSize and computeInSampleSize, and then decodes.
 * saveCompressed recycles its bitmap whether or not the write succeeds.
 */
package com.braviro.commons.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.braviro.commons.utils.logger.Ln;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片相关
 */
@SuppressWarnings("ALL")
public class Images {

    private Images() {
        throw new Error("this is static util.");
    }

    /**
     * maxSize is in kilobytes and is compared after integer division, so 100 accepts up to 103423
     * bytes. Quality falls from 100 in steps of 10 and stops at 10 even if the output is still too
     * big, giving at most ten compressions (100, 90, ..., 10). The bitmap is recycled in finally,
     * so the caller must not use it afterwards.
     */
    public static void saveCompressed(Bitmap bm, int maxSize, File file) throws IOException {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            // Compress image to lower quality scale 1 - 100
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            while (baos.toByteArray().length / 1024 > maxSize && options > 10) {
                baos.reset(); //清除baos
                options -= 10;
                bm.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(baos.toByteArray());
                fos.flush();
            }
        } finally {
            recycleBitmap(bm);
        }
    }

    /**
     * Fills only the size and type fields of the options; no pixels are decoded.
     */
    public static BitmapFactory.Options decodeBounds(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options;
    }

    /**
     * Returns null with a warning when path is not an existing regular file.
     */
    public static Bitmap decodeSampled(String path, int width, int height) {
        if (!Files.isFilePath(path)) {
            Ln.warn("decodeFile failed, empty image.");
            return null;
        }
        BitmapFactory.Options options = decodeBounds(path);
        int work = calculateSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        // Each OutOfMemoryError raises the sample size by one and retries, so the loop ends only
        // when a decode returns. For example, a starting factor of 2 retries with 3, then 4.
        while (true) {
            try {
                options.inSampleSize = work;
                Ln.debug("filePath:%s, be:%s, oriWidth:%s, oriHeight:%s", path, work, options.outWidth, options.outHeight);
                return BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError e) {
                Ln.error("java.lang.OutOfMemoryError,current be:" + work);
                work += 1;
            }
        }
    }

    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        return computeInSampleSize(width, height, reqWidth, reqHeight);
    }

    /**
     * A non-positive request dimension is ignored, and with both ignored the result is 1. Taking
     * the smaller factor keeps the decoded image at least as large as the request on both axes.
     * Example: a 4000x3000 image with a 1000x1000 request gives 4 for width and 2 for height
     * (3000/1000 = 3, floored to 2), so 2 is used.
     */
    public static int computeInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1; // sample当值大于1时，解码出来的图片会变小
        if (reqWidth > 0 && reqHeight > 0) {
            int heightSample = powerOfTwoFloor(height, reqHeight);
            int widthSample = powerOfTwoFloor(width, reqWidth);
            inSampleSize = heightSample < widthSample ? heightSample : widthSample;
        } else if (reqWidth > 0) {
            inSampleSize = powerOfTwoFloor(width, reqWidth);
        } else if (reqHeight > 0) {
            inSampleSize = powerOfTwoFloor(height, reqHeight);
        }
        return inSampleSize;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Returns the largest power of two not above x/y, or 1 when x does not exceed y; x=3000,
     * y=1000 gives a ratio of 3 and returns 2.
     */
    private static int powerOfTwoFloor(float x, float y) {
        int value = 1;
        if (x > y) {
            float count = x / y;
            while (value * 2 <= count) {
                value *= 2;
            }
        }
        return value;
    }

}
