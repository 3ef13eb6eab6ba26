/*
 * Connects WeChatLoginActivity to the auto-API provider. The layout id is looked up with a zero
 * default, and the "returnsType" argument is copied into unionId. Detach releases both presenters.
 */
package com.braviro.amateur.modules.mine.ui.login;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class WeChatLoginActivity$$Finder implements IFinder<WeChatLoginActivity> {



	@Override
	public int getLayoutResId(WeChatLoginActivity target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}

	@Override
	public void inject(WeChatLoginActivity target, Object source, IProvider provider) {
		Object returnsType = provider.getArg(target, "returnsType");
		// When the argument is missing, unionId is left as it was rather than being overwritten.
		if (returnsType != null) {
			target.unionId = (String) returnsType;
		}
	}

	@Override
	public void detach(WeChatLoginActivity target) {
		// The presenters are only assigned in initData, so they may still be null when detach
		// runs.
		if (target.loginPresenter != null) {
			target.loginPresenter.detach();
		}

		if (target.thirdUserInfoPresenter != null) {
			target.thirdUserInfoPresenter.detach();
		}
	}

	@Override
	public void unSubscribe(WeChatLoginActivity target) {
	}
}
