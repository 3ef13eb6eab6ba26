/*
 * Copies the "mCommunityId" argument into a CommunityManageLogFragment when the provider returns a
 * non-null value, otherwise leaving the field as it was. Detach and unsubscribe have nothing to
 * release for this class.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityManageLogFragment$$Finder implements IFinder<CommunityManageLogFragment> {

	public void inject(CommunityManageLogFragment bindee, Object finder, IProvider provider) {
		Object _Object;
		_Object = provider.getArg(bindee, "mCommunityId");
		if (_Object != null) {
			bindee.communityId = (java.lang.Integer)_Object;
		}
	}

	public int getLayoutResId(CommunityManageLogFragment bindee, IProvider provider) {
		return provider.getLayoutValue(bindee, 0, "");
	}

	public void detach(CommunityManageLogFragment bindee) {

	}

	public void unSubscribe(CommunityManageLogFragment bindee) {

	}
}
