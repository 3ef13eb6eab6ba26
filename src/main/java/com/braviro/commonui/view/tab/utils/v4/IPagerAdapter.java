package com.braviro.commonui.view.tab.utils.v4;

/**
 * A pager adapter whose pages are FragmentPagerItems.
 */
public interface IPagerAdapter {
    FragmentPagerItem getPagerItem(int position);
}
