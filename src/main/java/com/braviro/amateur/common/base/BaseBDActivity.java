package com.braviro.amateur.common.base;

import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.commons.ui.activity.SimpleBDActivity;

/**
 * Base of the app's data-binding screens. ActivityComponent runs the IActivityLife hooks in this
 * order: beforeInitView before the layout is set, getLayoutId for the layout (0: @Layout through
 * AutoFinder), then initView, initListener and initData once the binding, the top bar and the
 * injected extras exist. A screen overrides the hook or another name of the step; the hooks here
 * run the other names (see {@link ScreenSteps}).
 */
public abstract class BaseBDActivity<BD> extends SimpleBDActivity<BD> implements ScreenSteps, TopBar.Host {

    protected TopBar topBar;

    @Override
    public void setLayoutRes(int layoutId) {
        super.setLayoutRes(layoutId);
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
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopped();
    }

    /** Called when the screen is stopped. */
    public void onStopped() {
    }

    @Override
    public void onDestroy() {
        ScreenSteps.teardown(this);
        super.onDestroy();
    }

    @Override
    public void onClickTopBarLeft(View view) {
        topBar.handleLeftClick(view);
    }

    @Override
    public void onClickTopBarRight(View view) {
    }

    @Override
    public void onClickTopBarRightAction(View view) {
    }
}
