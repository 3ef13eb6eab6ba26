package com.braviro.amateur.common.base;

import android.databinding.ViewDataBinding;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.android.common.weex.WXSimpleBDFragment;

/**
 * Base of the fragments that show a Weex page: the page is built as in {@link BaseBDFragment};
 * the Weex page is set up in initData (WXSimpleBDFragment) before the other data names run.
 */
public abstract class WeexBaseBDFragment<BD extends ViewDataBinding> extends WXSimpleBDFragment<BD> implements ScreenSteps {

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

    /** The Weex page is set up first (WXSimpleBDFragment.initData), then the data names run. */
    @Override
    public void initData() {
        super.initData();
        ScreenSteps.data(this);
    }

    @Override
    public void initListener() {
        ScreenSteps.listeners(this);
    }

    @Override
    public void onDestroy() {
        ScreenSteps.teardown(this);
        super.onDestroy();
    }
}
