/*
 * Shows a community's management log in a container view, taking its list of strings from the
 * community module's manageLog source for the injected community id.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.WeexBaseBDFragment;
import com.braviro.common.autoannotation.Extra;

import unnamed.CommunityManageLogBinding;
import unnamed.ListDataSource;

public class CommunityManageLogFragment extends WeexBaseBDFragment<CommunityManageLogBinding> {
	@Extra int communityId;

	@Override
	public int getLayoutResId() {
		return R.layout.community_manage_log_fragment;
	}

	@Override
	public void initView() { }

	@Override
	public void initListener() { }

	@Override
	public ListDataSource<String> createDataSource() {
		// communityId is read when the source is created, so it must already be injected.
		return getWeexHelper().communityModule().manageLog(communityId);
	}

	@Override
	public int getContainerId() {
		return R.id.fragment_container;
	}

}
