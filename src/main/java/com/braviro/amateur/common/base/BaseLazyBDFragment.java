package com.braviro.amateur.common.base;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.commons.ui.fragment.lazy.SimpleLazyBDFragment;

/**
 * Base of the app's data-binding fragments that load when first shown: the page is built as in
 * {@link BaseBDFragment}, save that initView also runs the listener step, so the fragments build
 * their views in buildViews, add their listeners in addListeners and load their data in initData;
 * then lazyLoad / lazyUnload (or onVisible / onInvisible) follow the fragment being shown and
 * hidden; the flag tells whether it has loaded before.
 */
public abstract class BaseLazyBDFragment<BD> extends SimpleLazyBDFragment<BD> implements ScreenSteps {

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
        buildViews();
        // the listener names run here, before SimpleFragment's data step: the data names use what
        // they set up (TeamPostMainFragment's and UserPostFragment's data reset the post input)
        ScreenSteps.listeners(this);
        addListeners();
    }

    @Override
    public void initData() {
        ScreenSteps.data(this);
    }

    @Override
    public void initListener() {
    }

    /** Views, after the other view names. */
    public void buildViews() {
    }

    /** Listeners, after the other listener names; they run before the data step. */
    public void addListeners() {
    }

    @Override
    public void lazyLoad(boolean loadedBefore) {
        onVisible(loadedBefore);
    }

    @Override
    public void lazyUnload(boolean loadedBefore) {
        onInvisible(loadedBefore);
    }

    public void onVisible(boolean loadedBefore) {
    }

    public void onInvisible(boolean loadedBefore) {
    }

    @Override
    public void onDestroy() {
        ScreenSteps.teardown(this);
        super.onDestroy();
    }
}
