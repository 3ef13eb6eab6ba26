package com.braviro.amateur.common.base;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.commons.ui.fragment.SimpleBDFragment;

/**
 * Base of the app's data-binding fragments. SimpleFragment builds the page once the view and the
 * injected arguments exist: initView, initData, initListener. The fragments override one of
 * several names for each step (IFragmentLife: onDestroyView2 views, onDestroy3 data, onDetach2
 * listeners); each step here calls all of them (see {@link ScreenSteps}).
 */
public abstract class BaseBDFragment<BD> extends SimpleBDFragment<BD> implements ScreenSteps {

    public AppComponent getAppComponent() {
        return AppContext.component();
    }

    /** The layout under the other names, else @Layout through AutoFinder. */
    @Override
    public int getLayoutId() {
        int layout = getLayoutRes() > 0 ? getLayoutRes() : getLayoutResId();
        return layout > 0 ? layout : super.getLayoutId();
    }

    @Override
    public void initView() {
        onDestroyView2();
        ScreenSteps.views(this);
    }

    @Override
    public void initData() {
        onDestroy3();
        ScreenSteps.data(this);
        loadData();
    }

    @Override
    public void initListener() {
        onDetach2();
        ScreenSteps.listeners(this);
    }

    @Override
    public void onDestroyView2() {
    }

    @Override
    public void onDestroy3() {
    }

    @Override
    public void onDetach2() {
    }

    /** Data, after the other data names. */
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        ScreenSteps.teardown(this);
        super.onDestroy();
    }
}
