package com.braviro.amateur.modules.mine.ui.followfans;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
 * Releases the presenter on detach. The null check covers a fragment whose buildViews never
 * created one.
 */
public class UserFollowListFragment$$Finder implements IFinder<UserFollowListFragment> {
	@Override
	public int getLayoutResId(UserFollowListFragment t, IProvider provider) {
		return provider.getLayoutValue(t, 0, "");
	}
	@Override
	public void detach(UserFollowListFragment t) {
		if (t.presenter != null) {
			t.presenter.detach();
		}

	}
	@Override
	public void inject(UserFollowListFragment t, Object source, IProvider provider) {
	}
	@Override
	public void unSubscribe(UserFollowListFragment t) {
	}
}
