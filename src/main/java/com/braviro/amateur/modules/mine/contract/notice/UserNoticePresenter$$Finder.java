/*
 * Disposes the three request handles of a UserNoticePresenter in unSubscribe, one RxHelper.dispose
 * call each. inject and detach leave the target untouched, and getLayoutResId returns whatever the
 * provider gives for this target.
 */
package com.braviro.amateur.modules.mine.contract.notice;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserNoticePresenter$$Finder implements IFinder<UserNoticePresenter> {

	@Override
	public void inject(UserNoticePresenter target, Object source, IProvider provider) {
	}
	
	@Override
	public void detach(UserNoticePresenter target) {
	}
	
	@Override
	public int getLayoutResId(UserNoticePresenter target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}
	
	@Override
	public void unSubscribe(UserNoticePresenter target) {
		RxHelper.dispose(target.listDisposable);
		RxHelper.dispose(target.readDisposable);
		RxHelper.dispose(target.clearDisposable);
	}
	
}
