/*
 * Returns the uppercased first character of a string, or an empty string for null or empty input.
 */
package com.braviro.amateur.modules.citypicker.utils;

import android.text.TextUtils;

public class PinyinUtils {
    /**
     * 获取字符串的第一个字符并转为大写, 空字符串返回""
     */
    public static String getFirstLetter(String chinese) {
        if (TextUtils.isEmpty(chinese)) {
            return "";
        }
        return chinese.substring(0, 1).toUpperCase();
    }
}
