/*
 * Fills a CommunityMemberSearchActivity's community id and role from the provider's "mCommunityId"
 * and "mCommunityRole" arguments, skipping null results, and detaches its presenter when one is
 * set. Unsubscribe does nothing for this class.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityMemberSearchActivity$$Finder implements IFinder<CommunityMemberSearchActivity> {

	public void inject(CommunityMemberSearchActivity bindee, Object finder, IProvider provider) {
		Object _Object;
		_Object = provider.getArg(bindee, "mCommunityId");
		if (_Object != null) {
			bindee.communityId = (java.lang.Integer)_Object;
		}
		_Object = provider.getArg(bindee, "mCommunityRole");
		if (_Object != null) {
			bindee.communityRole = (java.lang.Integer)_Object;
		}
	}

	public int getLayoutResId(CommunityMemberSearchActivity bindee, IProvider provider) {
		return provider.getLayoutValue(bindee, 0, "");
	}

	public void detach(CommunityMemberSearchActivity bindee) {
		// The activity creates its presenter only in initView, so the field can be null if detach
		// runs first.
		if (bindee.presenter != null)
			bindee.presenter.detach();
	}

	public void unSubscribe(CommunityMemberSearchActivity bindee) {

	}
}
