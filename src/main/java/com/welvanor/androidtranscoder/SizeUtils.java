/*
 * Picks a camera size close to a requested one through three fallbacks that getSize runs in order:
 * an exact match, then the nearest exact 16:9 size, then the landscape size with the best score
 * mixing distance and aspect. Each step runs only when the previous one returned null. The result
 * is null when none of the three finds a size, e.g. for an empty list.
 */
package com.welvanor.androidtranscoder;

import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.util.Log;

import java.util.List;

public class SizeUtils {

    public static class Size {

        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "Size{" + "width=" + width + ", height=" + height + '}';
        }
    }

    /**
     * 从相机可用的尺寸中选出一个与 expectSize 最接近的尺寸。
     *
     * 获取计算流程大致如下：
     *
     * 1. 先检查 sizes 中是否有与 expectSize 完全一样的尺寸，如果有，则返回 expectSize。
     * 2. 如果 1 中没有找到，则在 sizes 中符合 16:9 比例的尺寸里
     *    选出到 expectSize 直线距离最小的，如果有的话，返回这个尺寸，否则下一步。
     * 3. 在 sizes 中宽大于高的尺寸里，选出“到 expectSize 的距离”加上
     *    “到 16:9 直线的有向距离”之和最小的尺寸。
     *
     * @param expectSize  期望的尺寸
     * @param sizes       一个相机可用的尺寸集合
     * @return  <p>返回的对象和 expectSize 的尺寸类似，找不到时为 null。</p>
     */
    public static Size getSize(final List<Camera.Size> sizes, @NonNull final Size expectSize) {

        Size size = getSizeIfEquals(sizes, expectSize);

        if (size == null) size = getSizeOnLine(sizes, expectSize);

        if (size == null) size = getSizeNearLine(sizes, expectSize);

        Log.d("SizeUtils", String.format("call getSize(): size = [%s]", size));

        return size;
    }


    /**
     * On the first size with identical width and height, returns the caller's own expectSize
     * object, not a new Size; a null list throws NullPointerException.
     */
    public static Size getSizeIfEquals(final List<Camera.Size> sizes, SizeUtils.Size expectSize) {
        for (Camera.Size size : sizes) {
            Log.d("SizeUtils",
                    String.format("call getSizeIfEquals(): size = {%s, %s}", size.width, size.height));
            if (size.width == expectSize.width && size.height == expectSize.height) {
                return expectSize;
            }
        }

        return null;
    }

    public static Size getSizeOnLine(final List<Camera.Size> sizes, SizeUtils.Size expectSize) {
        Log.d("SizeUtils", String.format("call getSizeOnLine(): expectSize = [%s]", expectSize));

        Size demandSize = null;
        // Start value far above normal preview distances, so the first 16:9 candidate normally
        // replaces it.
        double distance = 999999;
        for (Camera.Size size : sizes) {
            // Cross-multiplied integer test keeps only exact 16:9 sizes: 1920x1080 gives 17280 on
            // both sides, while 1440x1080 gives 12960 against 17280 and is skipped.
            if (size.width * 9 != size.height * 16) continue;
            Log.d("SizeUtils",
                  String.format("call getSizeOnLine(): size = {%s, %s}", size.width, size.height));

            double d = Math.sqrt(
                Math.pow(expectSize.width - size.width, 2)
                + Math.pow(expectSize.height - size.height, 2));

            // Strict comparison keeps the earlier size on ties. E.g. for expect 1280x720,
            // 1920x1080 scores about 734 and 960x540 about 367, so 960x540 wins.
            if (d < distance) {
                distance = d;
                Log.d("SizeUtils",
                      String.format("call getSizeOnLine(): size = [%s x %s], distance = [%s]",
                                    size.width, size.height, distance));
                demandSize = new Size(size.width, size.height);
            }
        }

        return demandSize;
    }

    public static Size getSizeNearLine(final List<Camera.Size> sizes, SizeUtils.Size expectSize) {
        Log.d("SizeUtils", String.format("call getSizeNearLine(): expectSize = [%s]", expectSize));

        Size demandSize = null;
        double distance = 999999;

        for (Camera.Size size : sizes) {
            // Only landscape sizes are scored; square and portrait sizes are skipped, so a list
            // with none of them returns null.
            if (size.width <= size.height) continue;
            Log.d("SizeUtils", String.format("call getSizeNearLine(): size = {%s, %s}", size.width, size.height));

            double d1 = Math.sqrt(
                Math.pow(expectSize.width - size.width, 2)
                + Math.pow(expectSize.height - size.height, 2));

            // sqrt(9² + 16²) = sqrt(337), about 18.36, turns 9w - 16h into a signed distance from
            // the 16:9 line.
            double d2 = Math.sqrt(Math.pow(9, 2) + Math.pow(16, 2));

            // 到 expectSize 的距离加上到 16:9 直线的有向距离
            double vectorLength = d1 + ((size.width * 9 - size.height * 16) / d2);
            // Sizes narrower than 16:9 get a negative term and are favored, while wider ones are
            // penalized. E.g. 640x480 adds (5760 - 7680) / 18.36, about -104.6.
            if (vectorLength < distance) {
                Log.d("SizeUtils",
                      String.format("call getSizeNearLine(): size = [%s x %s], distance = [%s]",
                                    size.width, size.height, vectorLength));
                distance = vectorLength;
                demandSize = new Size(size.width, size.height);
            }
        }

        return demandSize;
    }
}
