/*
 * Plain layout fragment wired to LazyFragmentComponent. Super calls come first, so initPage has
 * finished and the new visibility hint is stored before the component decides to load or unload.
 */
package com.braviro.commons.ui.fragment.lazy;

import android.os.Bundle;

import com.braviro.commons.ui.fragment.SimpleFragment;

public abstract class SimpleLazyFragment extends SimpleFragment implements ILazyFragment {

    private final LazyFragmentComponent lazyComponent = new LazyFragmentComponent(this, this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyComponent.onReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyComponent.onVisibilityChanged();
    }

}
