/*
 * Shows a titled screen with two equal-weight swipeable tabs for managing one community. The
 * member tab is a CommunityMemberManageFragment given the community id and role, and the log tab
 * is a CommunityManageLogFragment given only the id. Both values come from the @Extra fields,
 * which are read when initView builds the pager, so they must be injected by then.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;

import unnamed.CommunityManageActivityBinding;
import unnamed.FragmentPagerAdapter;
import unnamed.ManageLogArgsBuilder;
import unnamed.ManageMemberArgsBuilder;

/**
 * 管理社团
 */
public class CommunityManageActivity extends BaseBDFragmentActivity<CommunityManageActivityBinding> {
	@Extra
	int communityId;
	@Extra
	int communityRole;

	@Override
	public int getLayoutResId() {
		return R.layout.community_manage_activity;
	}

	@Override
	public void initView() {
		titleBar.setTitle(R.string.title_community_manage_activity);
		setupViewPager();
	}

	private void setupViewPager() {
		FragmentPagerItems.Builder pages = new FragmentPagerItems.Builder(getContext());
		// Role is passed along with the id because the member tab and its list tabs need it to
		// decide which manage menu to show.
		pages.add(
				R.string.title_community_manage_member, 1f,
				CommunityMemberManageFragment.class, ManageMemberArgsBuilder.create().communityId(communityId).communityRole(communityRole).build());
		pages.add(
				R.string.title_community_manage_log, 1f,
				CommunityManageLogFragment.class, ManageLogArgsBuilder.create().communityId(communityId).build());

		// The supporting fragment manager owns both tab fragments, since this is an activity
		// rather than a nested fragment.
		FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), pages.build());
		getBinding().viewPager.setAdapter(adapter);
		// Bound after setAdapter so the tab strip is attached to a pager that already holds its
		// two pages.
		getBinding().tabLayout.setViewPager(getBinding().viewPager);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void initListener() { }

	@Override
	public void initData() { }

	@Override
	public void onViewReady() { }
}
