package com.braviro.amateur.modules.home.contract;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.LabelPresenter;
import unnamed.RxSchedulers;

/**
 * Generated binder for LabelPresenter. unSubscribe disposes its single topic subscription.
 */
public class LabelPresenter$$Finder implements IFinder<LabelPresenter> {

	@Override
	public int getLayoutResId(LabelPresenter target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}
	
	@Override
	public void inject(LabelPresenter target, Object container, IProvider provider) {
	}
	
	@Override
	public void unSubscribe(LabelPresenter target) {
        RxSchedulers.dispose(target.topicDisposable);
	}
    
    @Override
    public void detach(LabelPresenter target) {
    }
    
}
