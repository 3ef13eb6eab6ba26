/*
 * Stand-in for youth banner 1.4 (com.youth.banner), which no registry serves: told which page was
 * tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
