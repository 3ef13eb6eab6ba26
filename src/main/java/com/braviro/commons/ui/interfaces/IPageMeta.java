/*
 * Supplies a page's name and title; either may be null.
 */
package com.braviro.commons.ui.interfaces;

import android.support.annotation.Nullable;

public interface IPageMeta {

    @Nullable String getPageName();

    @Nullable String getPageTitle();
}
