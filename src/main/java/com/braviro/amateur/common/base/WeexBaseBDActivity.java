package com.braviro.amateur.common.base;

import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.android.common.weex.WXSimpleBDActivity;

/**
 * Base of the screens that show a Weex page in their layout: the steps run as in
 * {@link BaseBDActivity}; the page is set up in initData (WXSimpleBDActivity) before the data
 * names run. A text on the right of the top bar calls onClickTopBarRightText.
 */
public abstract class WeexBaseBDActivity<BD> extends WXSimpleBDActivity<BD> implements ScreenSteps, TopBar.Host {

    protected TopBar topBar;

    protected WeexHelper weexHelper = WeexHelper.getInstance();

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
        super.initData();
        ScreenSteps.data(this);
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
        onClickTopBarRightText(view);
    }

    public void onClickTopBarRightText(View view) {
    }
}
