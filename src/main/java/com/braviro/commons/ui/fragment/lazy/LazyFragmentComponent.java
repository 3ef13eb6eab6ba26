/*
 * Calls lazyLoad only once the fragment is ready, meaning onReady has run, and visible. visible
 * mirrors the last hint, and lazyLoaded becomes true after the first load and is passed to later
 * callbacks. Trace: with the hint false at onReady, nothing happens; hint true gives
 * lazyLoad(false); then false gives lazyUnload(true); then true gives lazyLoad(true). Visibility
 * changes that arrive before onReady only update visible.
 */
package com.braviro.commons.ui.fragment.lazy;

import com.braviro.commons.ui.fragment.BasicFragment;

/**
 * 懒加载策略
 */
public class LazyFragmentComponent {


    private final ILazyFragment lazyFragment;
    private final BasicFragment fragment;

    private boolean lazyLoaded;
    private boolean ready;
    private boolean visible;

    public LazyFragmentComponent(final ILazyFragment lazyFragment, final BasicFragment fragment) {
        this.lazyFragment = lazyFragment;
        this.fragment = fragment;
    }

    /**
     * {@link Fragment#onActivityCreated(Bundle)} 执行完成
     */
    public void onReady() {
        ready = true;
        visible = lazyFragment.getUserVisibleHint();
        if (visible) {
            lazyFragment.lazyLoad(lazyLoaded);
            lazyLoaded = true;
        }
    }

    /**
     * {@link Fragment#setUserVisibleHint(boolean)} 刷新
     */
    public void onVisibilityChanged() {
        if (lazyFragment.getUserVisibleHint()) {
            visible = true;
            if (ready) {
                lazyFragment.lazyLoad(lazyLoaded);
                lazyLoaded = true;
            }
        } else {
            visible = false;
            if (ready) {
                lazyFragment.lazyUnload(lazyLoaded);
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isVisible() {
        return visible;
    }
}
