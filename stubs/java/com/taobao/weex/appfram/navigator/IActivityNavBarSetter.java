/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves: the navigation calls a
 * page makes on its host.
 */
package com.taobao.weex.appfram.navigator;

public interface IActivityNavBarSetter {
    boolean push(String param);

    boolean pop(String param);

    boolean setNavBarRightItem(String param);

    boolean clearNavBarRightItem(String param);

    boolean setNavBarLeftItem(String param);

    boolean clearNavBarLeftItem(String param);

    boolean setNavBarMoreItem(String param);

    boolean clearNavBarMoreItem(String param);

    boolean setNavBarTitle(String param);
}
