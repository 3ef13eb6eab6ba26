/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves: the image adapter the app
 * supplies. The stand-in renderer draws nothing, so it asks the adapter for no image.
 */
package com.taobao.weex.adapter;

public interface IWXImgLoaderAdapter {
}
