/*
 * Copies launch arguments into a CommunityManageActivity: the values the provider returns for
 * "mCommunityId" and "mCommunityRole" are cast to Integer and unboxed into the matching fields,
 * and a null result leaves that field unchanged. Detach and unsubscribe do nothing for this class.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityManageActivity$$Finder implements IFinder<CommunityManageActivity> {

	public void inject(CommunityManageActivity bindee, Object finder, IProvider provider) {
		Object _Object;
		_Object = provider.getArg(bindee, "mCommunityId");
		if (_Object != null) {
			// An unboxing cast, so a value that is not an Integer throws ClassCastException here.
			bindee.communityId = (java.lang.Integer)_Object;
		}
		_Object = provider.getArg(bindee, "mCommunityRole");
		if (_Object != null) {
			bindee.communityRole = (java.lang.Integer)_Object;
		}
	}

	public int getLayoutResId(CommunityManageActivity bindee, IProvider provider) {
		return provider.getLayoutValue(bindee, 0, "");
	}

	public void detach(CommunityManageActivity bindee) {

	}

	public void unSubscribe(CommunityManageActivity bindee) {

	}
}
