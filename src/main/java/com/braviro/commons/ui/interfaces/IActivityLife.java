package com.braviro.commons.ui.interfaces;

/**
 * The steps ActivityComponent runs when the activity is created, in this order: beforeInitView
 * before the content view is set, getLayoutId for the layout (0: @Layout through AutoFinder), then
 * initView (the views), initListener (the listeners) and initData (the data).
 */
public interface IActivityLife {
    int getLayoutId();

    void beforeInitView();

    void initView();

    void initListener();

    void initData();
}
