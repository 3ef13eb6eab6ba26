/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves: a request handed to the
 * HTTP adapter.
 */
package com.taobao.weex.common;

import java.util.Map;

public class WXRequest {
    public Map<String, String> paramMap;
    public String url;
    public String method;
    public String body;
}
