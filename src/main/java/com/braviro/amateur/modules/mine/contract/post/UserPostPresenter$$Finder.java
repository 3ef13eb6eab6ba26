/*
 * Disposes the timeline request of a UserPostPresenter in unSubscribe. inject and detach leave the
 * target untouched, and getLayoutResId returns whatever the provider gives for this target.
 */
package com.braviro.amateur.modules.mine.contract.post;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserPostPresenter$$Finder implements IFinder<UserPostPresenter> {

	@Override
	public void inject(UserPostPresenter target, Object source, IProvider provider) {
	}
	
	@Override
	public void detach(UserPostPresenter target) {
	}
	
	@Override
	public int getLayoutResId(UserPostPresenter target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}
	
	@Override
	public void unSubscribe(UserPostPresenter target) {
		RxHelper.dispose(target.timelineDisposable);
	}
	
}
