package com.braviro.amateur.common.base;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.commons.ui.fragment.SimpleBDFragment;

/**
 * Base of the app's data-binding fragments. SimpleFragment builds the page once the view and the
 * injected arguments exist: initView, initData, initListener (IFragmentLife). The fragments
 * override one of several names for each step; each of these three runs the step's other names
 * (see {@link ScreenSteps}), and a fragment that overrides one of the three uses that name alone.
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
        ScreenSteps.views(this);
    }

    @Override
    public void initData() {
        ScreenSteps.data(this);
        loadData();
    }

    @Override
    public void initListener() {
        ScreenSteps.listeners(this);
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
