package com.braviro.amateur.modules.home.contract;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.HomePresenter;
import unnamed.RxSchedulers;

/**
 * Generated binder for HomePresenter. Its only work is disposing both Rx subscriptions on
 * unSubscribe.
 */
public class HomePresenter$$Finder implements IFinder<HomePresenter> {

	@Override
	public int getLayoutResId(HomePresenter target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}
	
	@Override
	public void inject(HomePresenter target, Object container, IProvider provider) {
	}
	
	@Override
	public void unSubscribe(HomePresenter target) {
        // The community and topic requests are disposed independently; either may be absent.
        RxSchedulers.dispose(target.communityDisposable);
        RxSchedulers.dispose(target.topicDisposable);
	}
    
    @Override
    public void detach(HomePresenter target) {
    }
    
}
