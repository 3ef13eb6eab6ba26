/*
 * Connects UserNoticeActivity to the auto-API provider. The layout id is fetched with a zero
 * default and nothing is injected. Detach releases the presenter only if initView has already
 * created it.
 */
package com.braviro.amateur.modules.mine.ui.notice;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserNoticeActivity$$Finder implements IFinder<UserNoticeActivity> {



	@Override
	public int getLayoutResId(UserNoticeActivity target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}

	@Override
	public void inject(UserNoticeActivity target, Object source, IProvider provider) {
	}

	@Override
	public void detach(UserNoticeActivity target) {
		if (target.userNoticePresenter != null) {
			target.userNoticePresenter.detach();
		}
	}

	@Override
	public void unSubscribe(UserNoticeActivity target) {
	}
}
