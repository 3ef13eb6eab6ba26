/*
 * Parses a query string into a name-value map and wraps URL decoding and encoding, returning null
 * when the named charset is not supported.
 */
package com.braviro.commons.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class URIs {

  public static Map<String, String> parseQuery(String query) {

    Map<String, String> parameters = new HashMap<>();

    if (query == null) {
      return parameters;
    }

    String[] params = query.split("&");
    if (params.length == 0) {
      return parameters;
    }

    for (String param : params) {
      // split drops trailing empty pieces, so "a=" and a lone "a" both lack a value and are
      // skipped, and "a=b=c" keeps only "b". Later duplicates overwrite earlier ones, and names
      // and values are not URL-decoded.
      String[] item = param.split("=");
      String name = null;
      String value = null;
      if (item.length > 0) {
        name = item[0];
      }
      if (item.length > 1) {
        value = item[1];
      }
      if (name != null && value != null) {
        parameters.put(name, value);
      }
    }

    return parameters;
  }

  public static String decode(String encodeStr, String encoding) {
    try {
      return URLDecoder.decode(encodeStr, encoding);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String encode(String text, String encoding) {
    try {
      return URLEncoder.encode(text, encoding);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return null;
  }

}
