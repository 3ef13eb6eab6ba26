/*
 * Data-binding fragment wired to LazyFragmentComponent. Loading waits until onActivityCreated has
 * finished initPage, and setUserVisibleHint forwards each visibility change.
 */
package com.braviro.commons.ui.fragment.lazy;

import android.os.Bundle;

import com.braviro.commons.ui.fragment.SimpleBDFragment;

public abstract class SimpleLazyBDFragment<BD> extends SimpleBDFragment<BD> implements ILazyFragment {

    private final LazyFragmentComponent lazyComponent = new LazyFragmentComponent(this, this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs first, so initPage and the view setup are done before onReady can call
        // lazyLoad.
        super.onActivityCreated(savedInstanceState);
        lazyComponent.onReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first, so getUserVisibleHint already returns the new value when the component
        // reads it.
        super.setUserVisibleHint(isVisibleToUser);
        lazyComponent.onVisibilityChanged();
    }

    public boolean isLazyVisible() {
        return lazyComponent.isVisible();
    }

    public boolean isLazyReady() {
        return lazyComponent.isReady();
    }
}
