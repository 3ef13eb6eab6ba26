/*
 * Null-to-default conversions for boxed primitives and strings. Each returns the unboxed value
 * when present and otherwise a fixed default (zero, false or the empty string) or the caller's
 * default.
 */
package com.braviro.commons.utils;

/**
 * Utility class that deal with default values.
 */
public class Values {

  private Values() {
    throw new Error("this is static util.");
  }

  public static int intOrZero(Integer valueOrNull) {
    return intOrDefault(valueOrNull, 0);
  }

  public static int intOrDefault(Integer valueOrNull, int defaultValue) {
    // No parsing happens here and only null is replaced, so intOrDefault(0, 5) returns 0.
    if (valueOrNull == null) {
      return defaultValue;
    } else {
      return valueOrNull;
    }
  }

  public static long longOrZero(Long valueOrNull) {
    if (valueOrNull == null) {
      return 0;
    } else {
      return valueOrNull;
    }
  }

  public static float floatOrZero(Float valueOrNull) {
    if (valueOrNull == null) {
      return 0;
    } else {
      return valueOrNull;
    }
  }

  public static double doubleOrZero(Double valueOrNull) {
    if (valueOrNull == null) {
      return 0;
    } else {
      return valueOrNull;
    }
  }

  public static boolean booleanOrFalse(Boolean valueOrNull) {
    if (valueOrNull == null) {
      return false;
    } else {
      return valueOrNull;
    }
  }

  public static String stringOrEmpty(String valueOrNull) {
    if (valueOrNull == null) {
      return "";
    } else {
      return valueOrNull;
    }
  }

  /**
   * Only null is replaced; an empty or blank string is returned as it is, unlike the blank checks
   * in Strings.
   */
  public static String stringOrDefault(String valueOrNull, String defaultValue) {

    if (valueOrNull == null) {
      return defaultValue;
    } else {
      return valueOrNull;
    }

  }
}
