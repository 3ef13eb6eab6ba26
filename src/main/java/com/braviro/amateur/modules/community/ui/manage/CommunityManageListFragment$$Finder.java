/*
 * Fills a CommunityManageListFragment's community id, member type and role from the provider's
 * "mCommunityId", "mMemberType" and "mCommunityRole" arguments, skipping any that come back null,
 * and its detach hook releases the fragment's presenter. The member type is what later tells the
 * fragment which load results and reload events belong to it.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.as.protos.community.PBCommuintyMemberType;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CommunityManageListFragment$$Finder implements IFinder<CommunityManageListFragment> {

	public void inject(CommunityManageListFragment bindee, Object finder, IProvider provider) {
		Object _Object;
		_Object = provider.getArg(bindee, "mCommunityId");
		if (_Object != null) {
			bindee.communityId = (java.lang.Integer)_Object;
		}
		_Object = provider.getArg(bindee, "mMemberType");
		if (_Object != null) {
			bindee.memberType = (PBCommuintyMemberType)_Object;
		}
		_Object = provider.getArg(bindee, "mCommunityRole");
		if (_Object != null) {
			bindee.communityRole = (java.lang.Integer)_Object;
		}
	}

	public int getLayoutResId(CommunityManageListFragment bindee, IProvider provider) {
		return provider.getLayoutValue(bindee, 0, "");
	}

	public void detach(CommunityManageListFragment bindee) {
		// The fragment only creates its presenter in initView, so the field can still be null if
		// detach runs before that.
		if (bindee.presenter != null)
			bindee.presenter.detach();
	}

	public void unSubscribe(CommunityManageListFragment bindee) {

	}
}
