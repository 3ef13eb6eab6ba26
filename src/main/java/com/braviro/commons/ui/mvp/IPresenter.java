package com.braviro.commons.ui.mvp;

/**
 * 专门描述所有的 Presenter 的泛化类型
 */
public interface IPresenter {

}
