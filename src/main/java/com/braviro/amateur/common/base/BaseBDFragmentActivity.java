/*
 * Runs the same build steps as BaseBDActivity. setLayoutRes puts a TopBar above the new layout,
 * and each IActivityLife hook runs the screen's other names for its step through ScreenSteps.
 * initData also calls loadData once the data names are done, and onDestroy runs the teardown names
 * before the superclass destroys the screen.
 */
package com.braviro.amateur.common.base;

import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.commons.ui.activity.SimpleBDFragmentActivity;

/**
 * Base of the app's data-binding screens that host fragments; the steps run as in
 * {@link BaseBDActivity}.
 */
public abstract class BaseBDFragmentActivity<BD> extends SimpleBDFragmentActivity<BD> implements ScreenSteps, TopBar.Host {

    protected TopBar topBar;

    @Override
    public void setLayoutRes(int layoutId) {
        super.setLayoutRes(layoutId);
        // Must follow super.setLayoutRes: attach moves the content view's single child under the
        // bar, and with no child there the bar is never shown.
        topBar = TopBar.attach(this, this);
    }

    public AppComponent getAppComponent() {
        return AppContext.component();
    }

    @Override
    public int getLayoutId() {
        return ScreenSteps.layoutOf(this);
    }

    @Override
    public void beforeInitView() {
        ScreenSteps.beforeViews(this);
    }

    @Override
    public void initView() {
        ScreenSteps.views(this);
    }

    @Override
    public void initListener() {
        ScreenSteps.listeners(this);
    }

    @Override
    public void initData() {
        ScreenSteps.data(this);
        loadData();
    }

    /** Data, after the other data names. */
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        ScreenSteps.teardown(this);
        super.onDestroy();
    }

    @Override
    public void onClickTopBarLeft(View view) {
        // By default back finishes the activity.
        topBar.handleLeftClick(view);
    }

    @Override
    public void onClickTopBarRight(View view) {
    }

    @Override
    public void onClickTopBarRightAction(View view) {
    }
}
