package com.braviro.commons.ui.interfaces;

/**
 * The steps that build a fragment's page once its view exists (SimpleFragment.initPage runs them in
 * the order initView, initData, initListener): the views, the listeners and the data.
 */
public interface IFragmentLife {

    void initView();

    void initListener();

    void initData();
}
