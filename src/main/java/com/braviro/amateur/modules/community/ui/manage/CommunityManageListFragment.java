/*
 * Shows one paged list of a community's members, either all members or muted ones depending on
 * memberType, and lets the president or a vice president act on a row through a dropdown menu.
 * Loads go through CommunityListPresenter, which answers with onMemberListLoaded or
 * onMemberListLoadFailed. A menu choice goes to presenter.manageMember; on success the matching
 * row is patched in place and a ReloadMemberListEvent asks the other list tab to reload. Because
 * both tabs receive the same presenter-style callbacks and events, each one filters by its own
 * memberType.
 */
package com.braviro.amateur.modules.community.ui.manage;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.as.protos.community.PBCommuintyMemberType;
import com.braviro.as.protos.community.PBCommunityManageType;
import com.braviro.as.protos.community.PBCommunityMemberList;
import com.braviro.as.protos.community.PBCommunityRole;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commonui.view.DataView;

import unnamed.ClickUtils;
import unnamed.CommunityListPresenter;
import unnamed.CommunityManageListBinding;
import unnamed.CommunityMemberContract;
import unnamed.CommunityMemberItemBinding;
import unnamed.CommunityMemberItemModel;
import unnamed.DataRecyclerAdapter;
import unnamed.DropdownUtils;
import unnamed.EventBus;
import unnamed.ItemBinder;
import unnamed.ItemHolder;
import unnamed.Logger;
import unnamed.ProtoUtils;
import unnamed.ReloadMemberListEvent;
import unnamed.RxListUtils;
import unnamed.RxSchedulers;
import unnamed.Subscribe;

/**
 * 社团成员管理
 */
public class CommunityManageListFragment extends BaseBDFragment<CommunityManageListBinding> implements CommunityMemberContract.CommunityMemberListView {
	/**
	 * Chooses which list this instance shows and which load results and reload events it accepts.
	 */
	@Extra PBCommuintyMemberType memberType;
	@Extra int communityId;
	/**
	 * Raw role value; converted with PBCommunityRole.fromValue at each menu click and handed to
	 * every item model.
	 */
	@Extra int communityRole;

	@AutoDetach CommunityListPresenter presenter;
	private DataView<CommunityMemberItemModel> dataView;
	/**
	 * Page size for every load in this class, read once when the class is initialised.
	 */
	private static final int pageSize = ClickUtils.getPageSize();

	@Override
	public int getLayoutResId() {
		return R.layout.community_manage_member_list_fragment;
	}

	@Override
	public void initView() {
		// Must exist before onLazyLoad or the data view's paging callback makes the first load.
		presenter = new CommunityListPresenter(this);
		dataView = getBinding().dataView;
	}

	@Override
	public void initListener() {
		// Pull-to-refresh and load-more from the data view both go through this callback to the
		// presenter with the page it asks for.
		dataView.setup(pageSize, createAdapter(), (refresh, page, size) -> {
			presenter.loadMemberList(communityId, memberType, page, pageSize);
		});
	}

	@Override
	public void onLazyLoad() {
		// First load for this tab, starting at page 0.
		presenter.loadMemberList(communityId, memberType,0 , pageSize);
	}

	private DataRecyclerAdapter<CommunityMemberItemModel, CommunityMemberItemBinding> createAdapter() {
		return new DataRecyclerAdapter<CommunityMemberItemModel, CommunityMemberItemBinding>(getActivity(), new ItemBinder<CommunityMemberItemModel, CommunityMemberItemBinding>() {
			@Override
			public int getLayoutResId() {
				return R.layout.community_manage_member_item;
			}

			@Override
			public void bindItem(ItemHolder<CommunityMemberItemModel> holder, CommunityMemberItemBinding b) {
				super.bindItem(holder, b);
				// The listener is reset on every bind so a click acts on the item the holder shows
				// at that moment, and the role is looked up at click time.
				b.manageButton.setOnClickListener( v -> {
					PBCommunityRole role = PBCommunityRole.fromValue(communityRole);
					// Any role other than president or vice president opens no menu, so other
					// members get no actions.
					if (role == PBCommunityRole.CR_PRESIDENT) {
						// 如果是会长 显示会长操作
						DropdownUtils.showPresidentMenu(getContext(), b.manageButton, holder.getItem().isVicePresident(), holder.getItem().isForbidden(), (type) -> {
							// The user id is converted with ProtoUtils.toInt and the chosen manage
							// type is sent as its int value.
							manageMember(ProtoUtils.toInt(holder.getItem().getMember().userId), type.getValue());
						});
					} else if (role == PBCommunityRole.CR_VICE_PRESIDENT) {
						// 如果是副会长 显示副会长操作
						DropdownUtils.showVicePresidentMenu(getContext(), b.manageButton, holder.getItem().isForbidden(), (type) -> {
							manageMember(ProtoUtils.toInt(holder.getItem().getMember().userId), type.getValue());
						});
					}
				});
			}
		});
	}

	/**
	 * The outcome arrives later through onManageMemberSuccess or onManageMemberFailed.
	 */
	private void manageMember(int userId, int manageType) {
		presenter.manageMember(communityId, userId, manageType);
	}

	@Override
	public void onMemberListLoaded(boolean refresh, PBCommuintyMemberType memberType, PBCommunityMemberList pbCommunityMemberList) {
		// Results for any other member type are dropped here.
		if (this.memberType == memberType) {
			// Members are mapped to item models carrying this fragment's role, with the work
			// scheduled from io to main and tied to the fragment lifecycle; the refresh flag is
			// passed to the data view unchanged.
			dataView.onDataLoaded(refresh, () ->
					RxListUtils.fromList(pbCommunityMemberList, list -> list.members)
							.map(member -> new CommunityMemberItemModel(member, communityRole))
							.compose(RxSchedulers.ioToMain())
							.compose(bindToLifecycle())
							.toList()
							.toObservable());
		}
	}

	@Override
	public void onMemberListLoadFailed(boolean refresh, PBCommuintyMemberType memberType) {
		dataView.onLoadFailed(refresh);
	}

	@Override
	public void onManageMemberSuccess(int userId, int manageType) {
		Logger.debug("call() onManageMemberSuccess:");
		// The local row is patched before the reload event is posted, so this tab shows the change
		// without waiting for a reload.
		updateMemberState(userId, manageType);
		// Asks the opposite member type's tab to reload page 0. The rows in this tab are only
		// patched locally by updateMemberState.
		if (this.memberType == PBCommuintyMemberType.CMT_ALL) {
			EventBus.post(new ReloadMemberListEvent(PBCommuintyMemberType.CMT_FORBIDDEN, communityId));
		} else if (this.memberType == PBCommuintyMemberType.CMT_FORBIDDEN) {
			EventBus.post(new ReloadMemberListEvent(PBCommuintyMemberType.CMT_ALL, communityId));
		}
	}

	@Override
	public void onManageMemberFailed() {
		Logger.debug("call() onManageMemberFailed");
	}

	/**
	 * Finds the first row whose userId matches by a linear scan, leaving position at that row's
	 * index; if no loaded row matches, nothing changes. Example: on the muted tab, cancelling the
	 * mute of the member at position 2 removes that row, and if it was the last one the empty view
	 * is shown; on the all-members tab the same action only clears the muted flag.
	 */
	private void updateMemberState(int userId, int type) {
		CommunityMemberItemModel model = null;
		int position;
		for (position = 0; position < dataView.getAdapter().getItemCount(); position++) {
			CommunityMemberItemModel item = dataView.getAdapter().getItem(position);
			if (ProtoUtils.toInt(item.getMember().userId) == userId) {
				model = item;
				break;
			}
		}
		if (model == null) {
			return;
		}
		if (type == PBCommunityManageType.CMT_CANCEL_FORBIDDEN_WORD.getValue()) {
			// 取消禁言
			if (memberType == PBCommuintyMemberType.CMT_FORBIDDEN) {
				// 如果是禁言列表取消禁言 直接删除
				dataView.getAdapter().removeItem(position);
				// The adapter is told of the removal at the same index so the list animates only
				// that row.
				dataView.getAdapter().notifyItemRemoved(position);
				// An emptied muted list switches to the empty state rather than showing a blank
				// list.
				if (dataView.getAdapter().getItemCount() == 0) {
					dataView.getLoadingView().showEmpty();
				}
			} else {
				model.setForbidden(false);
			}
		} else if (type == PBCommunityManageType.CMT_FORBIDDEN_WORD.getValue()) {
			// 禁言
			model.setForbidden(true);
		}

		// A separate check from the mute branch above; since type holds a single value, at most
		// one branch of the two chains applies per call.
		if (type == PBCommunityManageType.CMT_CANCEL_VICE_PRESIDENT.getValue()) {
			// 取消副会长
			model.setVicePresident(false);
		} else if (type == PBCommunityManageType.CMT_SET_VICE_PRESIDENT.getValue()) {
			// 设置为副会长
			model.setVicePresident(true);
		}
	}

	@Subscribe
	public void onReloadMemberListEvent(ReloadMemberListEvent event) {
		// Reloads with the event's community, starting at page 0, only when the event names this
		// tab's member type.
		Logger.debug("ReloadMemberListEvent: %s", event.getMemberType());
		if (event.getMemberType() == memberType) {
			presenter.loadMemberList(event.getCommunityId(), event.getMemberType(), 0, pageSize);
		}
	}
}
