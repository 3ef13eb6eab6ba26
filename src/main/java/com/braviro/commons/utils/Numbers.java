/*
 * Static helpers that turn any object into a number by parsing its toString text. They fall back
 * to a default on null, blank or unparseable input; the short forms use zero, and parse failures
 * are logged. The class also rounds floats to a number of decimal places and compares boxed
 * integers and longs with null treated as never equal.
 */
package com.braviro.commons.utils;

import com.braviro.commons.utils.logger.Ln;

import java.math.BigDecimal;

public class Numbers {

  private Numbers() {
    throw new Error("this is static util.");
  }

  public static int parseInt(Object str) {
    return parseIntOrDefault(str, 0);
  }

  public static int parseIntOrDefault(Object str, int defaultValue) {
    // Blank means null, empty or whitespace-only text as judged by Strings.anyBlank; such input
    // returns the default without logging.
    if (str == null || Strings.anyBlank(str.toString())) {
      return defaultValue;
    }

    try {
      // No trimming happens here, so " 12" with a leading space fails Integer.parseInt, is logged
      // and yields the default.
      return Integer.parseInt(str.toString());
    } catch (Exception e) {
      Ln.error(e, "parser error.");
      return defaultValue;
    }
  }

  public static long parseLong(Object str) {
    return parseLongOrDefault(str, 0);
  }

  public static long parseLongOrDefault(Object str, long defaultValue) {
    if (str == null || Strings.anyBlank(str.toString())) {
      return defaultValue;
    }

    try {
      return Long.parseLong(str.toString());
    } catch (Exception e) {
      Ln.error(e, "parser error.");
      return defaultValue;
    }
  }

  public static float parseFloat(Object str) {
    return parseFloatOrDefault(str, 0);
  }

  public static float parseFloatOrDefault(Object str, float defaultValue) {
    if (str == null || Strings.anyBlank(str.toString())) {
      return defaultValue;
    }

    try {
      return Float.parseFloat(str.toString());
    } catch (Exception e) {
      Ln.error(e, "parser error.");
      return defaultValue;
    }
  }

  /**
   * 格式化小数位数
   */
  public static float formatFloat(float number, int decimalDigits) {
    try {
      // new BigDecimal(float) takes the exact binary value; 2.675f is slightly below 2.675, so
      // HALF_UP to 2 digits gives 2.67. NaN or infinity throws here, and the number is returned
      // unchanged.
      BigDecimal bd = new BigDecimal(number);
      bd = bd.setScale(decimalDigits, BigDecimal.ROUND_HALF_UP);
      return bd.floatValue();
    } catch (Exception e) {
      Ln.error(e, "format decimal for number[" + number + "] error:");
      return number;
    }
  }

  public static boolean isEqual(Integer int1, Integer int2) {
    // Two nulls are not equal here: isEqual(null, null) returns false.
    if (isNull(int1) || isNull(int2)) {
      return false;
    }
    return int1.equals(int2);
  }

  public static boolean isEqual(Long long1, Long long2) {
    if (isNull(long1) || isNull(long2)) {
      return false;
    }
    return long1.equals(long2);
  }

  public static boolean isNull(Integer value) {
    return value == null;
  }

  public static boolean isNull(Long value) {
    return value == null;
  }
}
