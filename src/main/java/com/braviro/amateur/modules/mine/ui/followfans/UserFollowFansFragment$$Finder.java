package com.braviro.amateur.modules.mine.ui.followfans;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
 * Detaches the presenter when the fragment detaches. It is null if buildViews never ran.
 */
public class UserFollowFansFragment$$Finder implements IFinder<UserFollowFansFragment> {
	@Override
	public int getLayoutResId(UserFollowFansFragment t, IProvider provider) {
		return provider.getLayoutValue(t, 0, "");
	}
	@Override
	public void detach(UserFollowFansFragment t) {
		if (t.presenter != null) {
			t.presenter.detach();
		}

	}
	@Override
	public void inject(UserFollowFansFragment t, Object source, IProvider provider) {
	}
	@Override
	public void unSubscribe(UserFollowFansFragment t) {
	}
}
