/*
 * Callbacks that LazyFragmentComponent drives: it loads or unloads on visibility changes, and the
 * flag tells whether a load already happened.
 */
package com.braviro.commons.ui.fragment.lazy;

public interface ILazyFragment {

    /** 延迟加载 */
    void lazyLoad(boolean loadedBefore);

    void lazyUnload(boolean loadedBefore);

    /**
     * 当前是否对用户可见
     */
    boolean getUserVisibleHint();

}
