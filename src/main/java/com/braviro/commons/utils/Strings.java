/*
 * Static string helpers built around a shared blank test (null, empty or whitespace-only), which
 * equality, joining and width measurement all use. Joining and toStringOrDefault call each other:
 * arrays and collections become comma-separated text with blank items skipped, and nested arrays
 * or collections recurse. The class also does numbered placeholder substitution, UUID generation,
 * CJK-aware display width and HTML-to-Spanned conversion.
 */
package com.braviro.commons.utils;

import android.text.Html;
import android.text.Spanned;

import java.io.InputStream;
import java.io.Reader;
import java.util.Arrays;
import java.util.Collection;
import java.util.UUID;

public class Strings {

  public Strings() {
    throw new Error("this is static util.");
  }

  public static boolean anyBlank(String... strings) {

    // A null array counts as blank, while an empty call anyBlank() has nothing to test and returns
    // false.
    if (strings == null) {
      return true;
    }

    for (String s : strings) {

      if (s == null || s.isEmpty() || s.trim().isEmpty()) {
        return true;
      }
    }

    return false;
  }

  public static boolean allNotBlank(String... strings) {

    if (strings == null) {
      return false;
    }

    for (String s : strings) {

      // Each element is checked on its own, so allNotBlank() with no arguments returns true.
      if (anyBlank(s)) {
        return false;
      }
    }

    return true;
  }

  public static boolean isEqual(String str1, String str2) {
    // Blank strings never compare equal, even to each other: isEqual("", "") is false.
    if (anyBlank(str1, str2)) {
      return false;
    }
    return str1.equals(str2);
  }

  public static boolean isEqualIgnoreCase(String str1, String str2) {
    if (anyBlank(str1, str2)) {
      return false;
    }
    return str1.equalsIgnoreCase(str2);
  }

  public static String format(String target, Object... params) {
    // Placeholders are numbered from zero and replaced in order, so format("{0}-{1}", "a", 2)
    // gives "a-2". A null param throws, and text inserted for {0} that contains "{1}" is replaced
    // on the next pass.
    for (int i = 0; i < params.length; ++i) {
      target = target.replace("{" + i + "}", params[i].toString());
    }
    return target;
  }

  public static String randomUuid() {
    return UUID.randomUUID().toString();
  }

  public static String randomUuidCompact() {
    return UUID.randomUUID().toString().replace("-", "").toLowerCase();
  }

  /**
   * return if this character is belonging to CJK characters
   */
  public static boolean isCjkChar(char c) {

    Character.UnicodeBlock block = Character.UnicodeBlock.of(c);

    // Besides ideographs, general punctuation and halfwidth/fullwidth forms count, so curly quotes
    // and fullwidth letters weigh 2 in displayWidth.
    return (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || block == Character.UnicodeBlock.GENERAL_PUNCTUATION || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
  }

  /**
   * calculate total length of a string, double length of CJK characters
   */
  public static int displayWidth(String str) {

    if (Strings.anyBlank(str)) {
      return 0;
    }

    int len = 0;
    int strLen = str.length();

    for (int i = 0; i < strLen; i++) {
      // Counts UTF-16 units: "ab中" gives 1 + 1 + 2 = 4, and blank input, including all spaces,
      // gives 0.
      len += isCjkChar(str.charAt(i)) ? 2 : 1;
    }

    return len;
  }


  public static String toStringOrEmpty(Object object) {
    return toStringOrDefault(object, "");

  }

  public static String toStringOrDefault(Object object, String defaultValue) {

    String voString = defaultValue;

    if (object != null) {

      // Streams and readers are turned into text with toString as they are; their contents are not
      // read.
      if (object instanceof InputStream || object instanceof Reader) {

        voString = object.toString();

      } else if (object instanceof Object[]) {

        // Only Object arrays are joined; primitive arrays such as int[] fall through to plain
        // toString below.
        voString = Strings.joinVarargs(", ", (Object[]) object);

      } else if (object instanceof Collection) {

        voString = Strings.joinCollection(", ", (Collection) object);

      } else {
        voString = object.toString();
      }
    }

    return voString;
  }

  @SafeVarargs
  public static <T> String joinVarargs(String delimiter, T... objects) {
    return Strings.joinCollection(delimiter, Arrays.asList(objects));
  }

  public static <T> String joinCollection(String delimiter, Collection<T> values) {

    if (Collections.isEmpty(values)) {
      return "";
    }

    final StringBuilder stringBuilder = new StringBuilder();

    for (Object item : values) {

      String string = Strings.toStringOrEmpty(item);
      // Blank items are dropped, so joining ["a", null, " ", "b"] with ", " yields "a, b".
      if (Strings.allNotBlank(string)) {
        // delimiter only between items
        if (stringBuilder.length() > 0) {
          stringBuilder.append(delimiter);
        }
        stringBuilder.append(string);
      }
    }

    return stringBuilder.toString();
  }

  public static String trimOrNull(String s) {
    if (s == null) {
      return null;
    }
    return s.trim();
  }

  public static Spanned toSpanned(String string_html) {
    if (string_html == null) {
      return null;
    }
    return Html.fromHtml(string_html);
  }

  /** 中文标点符号 */
  private static final char[] punctuations = new char[]{
      '」', '，', '。', '？', '…', '：', '～', '【', '＃', '、', '％', '＊', '＆', '＄', '（', '‘', '’', '“', '”',
      '『', '〔', '｛', '【', '\uffe5', '\uffe1', '‖', '〖', '《', '「', '》', '〗', '】', '｝', '〕', '』', '”', '）',
      '！', '；', '—'
  };
}
