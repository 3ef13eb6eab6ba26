/*
 * Hosts two CommunityManageListFragment tabs for one community, one for all members and one for
 * muted members, plus a search button that opens member search with the same id and role. Each tab
 * gets the id, role and its own member type, which lets the tabs tell their own results and reload
 * events apart.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.as.protos.community.PBCommuintyMemberType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;

import unnamed.CommunityMemberManageBinding;
import unnamed.CommunityMemberManageContract;
import unnamed.FragmentPagerAdapter;
import unnamed.MemberListArgsBuilder;
import unnamed.MemberSearchNavigator;

public class CommunityMemberManageFragment extends BaseBDFragment<CommunityMemberManageBinding> {
	@Extra int communityId;
	@Extra int communityRole;
	@AutoDetach CommunityMemberManageContract.CommunityMemberManagePresenter presenter;

	@Override
	public int getLayoutResId() {
		return R.layout.community_manage_member_fragment;
	}

	@Override
	public void initView() {
		setupViewPager();
	}

	@Override
	public void initListener() {
		getBinding().searchButton.setOnClickListener(v ->
			MemberSearchNavigator.create().communityId(communityId).communityRole(communityRole).start(getActivity()));
	}

	@Override
	public void onLazyLoad() {

	}

	private void setupViewPager() {
		FragmentPagerItems.Builder pages = new FragmentPagerItems.Builder(getActivity());
		// Both tabs use the same fragment class; only the member type in their arguments differs.
		pages.add(R.string.title_community_all_member, CommunityManageListFragment.class,
				MemberListArgsBuilder.create().communityId(communityId).communityRole(communityRole).memberType(PBCommuintyMemberType.CMT_ALL).build());
		pages.add(R.string.title_community_lock_member, CommunityManageListFragment.class,
				MemberListArgsBuilder.create().communityId(communityId).communityRole(communityRole).memberType(PBCommuintyMemberType.CMT_FORBIDDEN).build());

		// The child fragment manager is used because these tab fragments are nested inside this
		// fragment.
		FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), pages.build());
		getBinding().viewPager.setAdapter(adapter);
		getBinding().tabLayout.setViewPager(getBinding().viewPager);
		// The limit equals the page count, 2 here, so the hidden tab's fragment is kept alive
		// while the other is shown and can still react to a ReloadMemberListEvent.
		getBinding().viewPager.setOffscreenPageLimit(adapter.getCount());
		adapter.notifyDataSetChanged();
	}

}
