/*
 * Fills a CommunityMemberManageFragment's community id and role from the provider's "mCommunityId"
 * and "mCommunityRole" arguments, skipping null results, and detaches the fragment's presenter
 * when one is set. Unsubscribe does nothing for this class.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityMemberManageFragment$$Finder implements IFinder<CommunityMemberManageFragment> {

	public void inject(CommunityMemberManageFragment bindee, Object finder, IProvider provider) {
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

	public int getLayoutResId(CommunityMemberManageFragment bindee, IProvider provider) {
		return provider.getLayoutValue(bindee, 0, "");
	}

	public void detach(CommunityMemberManageFragment bindee) {
		// Guarded because the presenter field may be null when detach runs.
		if (bindee.presenter != null)
			bindee.presenter.detach();
	}

	public void unSubscribe(CommunityMemberManageFragment bindee) {

	}
}
