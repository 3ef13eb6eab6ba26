/*
 * Connects UserFollowFansActivity to the injection provider: it asks the provider for the layout
 * with 0 and an empty string and copies the launch argument into showFollowFan, while detach and
 * unSubscribe do nothing.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserFollowFansActivity$$Finder implements IFinder<UserFollowFansActivity> {
	@Override
	public int getLayoutResId(UserFollowFansActivity t, IProvider provider) {
		return provider.getLayoutValue(t, 0, "");
	}
	@Override
	public void detach(UserFollowFansActivity t) {
	}
	@Override
	public void inject(UserFollowFansActivity t, Object source, IProvider provider) {
		Object arg = provider.getArg(t, "isShowFollowFan");
		// A missing argument leaves showFollowFan at false; the key matches the one
		// UserFollowFansActivityBuilder writes.
		if (arg != null) {
			t.showFollowFan = (Boolean) arg;
		}
	}
	@Override
	public void unSubscribe(UserFollowFansActivity t) {
	}
}
