/*
 * Fills a UserDetailActivity from its launch arguments and releases its presenter: inject copies
 * the "pbUser" argument into the user field, and detach tears the presenter down.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserDetailActivity$$Finder implements IFinder<UserDetailActivity> {

	@Override
	public void inject(final UserDetailActivity activity, Object object, IProvider provider) {
		// The key must match the one UserDetailActivityBuilder writes; any non-null value that is
		// not a PBUser fails the cast below.
		Object pbUser = provider.getArg(activity, "pbUser");
		if (pbUser != null) {
			activity.user = (PBUser) pbUser;
		}
	}

	@Override
	public int getLayoutResId(final UserDetailActivity activity, IProvider provider) {
		return provider.getLayoutValue(activity, 0, "");
	}

	@Override
	public void unSubscribe(final UserDetailActivity activity) {
	}

	@Override
	public void detach(final UserDetailActivity activity) {
		// Detach only happens if setupViews (initView) created the presenter.
		if (activity.presenter != null) {
			activity.presenter.detach();
		}
	}
}
