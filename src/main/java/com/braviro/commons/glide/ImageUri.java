package com.braviro.commons.glide;

import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

public class ImageUri {
    /**
     * 字符串形式的drawable前缀
     */
    public static final String PREFIX_DRAWABLE_STR = "drawable://";

    /**
     * @return 形式：drawable://12302
     */
    public static String toDrawableUri(int drawableResId) {
        return PREFIX_DRAWABLE_STR + drawableResId;
    }

    public static boolean isDrawableUri(String imgUrl) {
        // Blank input is never a drawable URI, so the startsWith call never sees null.
        return Strings.anyBlank(imgUrl) ? false : imgUrl.startsWith(PREFIX_DRAWABLE_STR);
    }


    /**
     * if blank, return 0
     */
    public static int toResId(String imgUrl) {
        // Blank input yields 0, which is never a valid resource id.
        if (Strings.anyBlank(imgUrl)) {
            return 0;
        }

        try {
            String resIdStr = imgUrl.replaceFirst(PREFIX_DRAWABLE_STR, "");
            // Text that is not a number falls back to 0.
            int resId = Numbers.parseIntOrDefault(resIdStr, 0);
            Ln.debug("resId:%s", resId);

            return resId;
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "ImageUri#convertToResId() execution occurs error:" + e);
            return 0;
        }
    }

}
