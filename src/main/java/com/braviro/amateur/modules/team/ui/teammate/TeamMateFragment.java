/*
 * Shows a team's member list, with a header of pending join applications, and lets the viewer
 * call, edit, certify, re-role or remove members depending on whether they created the team,
 * belong to it, or neither. buildViews creates the view model, the presenter and both adapters,
 * and initData decides whether members may be seen and starts the first load. Requests go out
 * through TeamMatePresenter, which answers through the TeamMateContract.View callbacks here; for
 * managers, a finished member load also triggers the apply-list load. Each member row has a
 * settings panel that slides open by animating its height. Event-bus subscribers apply changes
 * made elsewhere and reload the list.
 */
package com.braviro.amateur.modules.team.ui.teammate;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TeamMateFragmentApplyItemBinding;
import com.braviro.amateur.databinding.TeamMateFragmentBinding;
import com.braviro.amateur.databinding.TeamMateFragmentHeaderBinding;
import com.braviro.amateur.databinding.TeamMateFragmentTeamMemberItemBinding;
import com.braviro.amateur.events.team.ExitTeamEvent;
import com.braviro.amateur.events.team.RemoveTeamMemberEvent;
import com.braviro.amateur.events.team.TeamJoinEvent;
import com.braviro.amateur.events.team.TeamMemberInfoUpdateEvent;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivity;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.others.ui.ScreenshotActivityBuilder;
import com.braviro.amateur.modules.team.components.SetContentHeightView;
import com.braviro.amateur.modules.team.contract.teammate.TeamMateContract;
import com.braviro.amateur.modules.team.contract.teammate.TeamMatePresenter;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.member.MemberAuthActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamApplyItemViewModel;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateMember;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.as.protos.user.PBUserRemoveFromTeamType;
import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.as.protos.user.PBUserTeamApplyListRsp;
import com.braviro.as.protos.user.PBUserTeamApplyStatus;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import ui.dialog.EditDialog;

public class TeamMateFragment extends BaseLazyBDFragment<TeamMateFragmentBinding> implements SetContentHeightView,
        TeamMateContract.View {
    /**
     * Created in buildViews from team and isTeamMember. The event handlers check it for null
     * because events can arrive before then.
     */
    private TeamMateViewModel viewModel;

    /**
     * Filled from the fragment arguments before buildViews runs, and read there without a null
     * check.
     */
    @Extra Team team;
    /**
     * Also changed at runtime by onTeamJoinEvent, which makes later row binds follow the new
     * membership.
     */
    @Extra boolean isTeamMember;
    /**
     * Set only in buildViews from team.isCreator(), and never recomputed on membership events.
     */
    private boolean isManager;

    /**
     * Released through the Finder's detach, which calls presenter.detach() when it is non-null.
     */
    @AutoDetach TeamMatePresenter presenter;
    private TeamMateFragmentHeaderBinding headerBinding;
    private BDRvListAdapter<TeamApplyItemViewModel> applyAdapter;
    private BDRVFastAdapter<TeamMateMember, TeamMateFragmentTeamMemberItemBinding> memberAdapter;
    /**
     * The row whose settings panel was opened last, so that opening another row can close it
     * first.
     */
    private TeamMateFragmentTeamMemberItemBinding expandedItemBinding;
    private ASSinglePicker<PBTeamMajorRole> rolePicker;
    /**
     * The row's base height, read once from rlTeamMemberItem's layout params. It stays 0 until the
     * first animation.
     */
    private int itemHeight = 0;
    private int contentHeight;
    /**
     * Set by a non-first lazyLoad and never reset, so from then on each showTeamMembers call
     * clears the host's new-member notice.
     */
    private boolean pendingNoticeClear = false;

    @Override
    public int getLayoutId() {
        return R.layout.team_mate_fragment;
    }

    @Override
    public void buildViews() {
        // The view model and presenter must exist before initData binds them and before any load
        // callback arrives.
        viewModel = new TeamMateViewModel(team, isTeamMember);
        presenter = new TeamMatePresenter(this);

        memberAdapter = createMemberAdapter(getActivity());
        // The member adapter is wrapped so the apply-list header can sit above the member rows.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(memberAdapter);
        getBinding().rvTeamMember.setAdapter(adapter);
        getBinding().rvTeamMember.setLayoutManager(Views.createVerticalLayoutManager(getContext()));

        headerBinding = TeamMateFragmentHeaderBinding.inflate(LayoutInflater.from(getActivity()), getBinding().rvTeamMember, false);

        getBinding().tvCreateTeamMember.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        adapter.addHeaderView(headerBinding.getRoot());
        headerBinding.rrApplyList.setLayoutManager(Views.createVerticalLayoutManager(getContext()));
        applyAdapter = createApplyAdapter(getActivity());
        headerBinding.rrApplyList.setAdapter(applyAdapter);

        getBinding().loadView.setContentView(getBinding().rvTeamMember);

        // Assigned after the adapters, which is fine because rows are only bound once a load
        // result arrives.
        isManager = team.isCreator();
    }

    private BDRVFastAdapter<TeamMateMember, TeamMateFragmentTeamMemberItemBinding> createMemberAdapter(Activity currentActivity) {
        return new BDRVFastAdapter<TeamMateMember, TeamMateFragmentTeamMemberItemBinding>(currentActivity, new IBDCreator<TeamMateMember, TeamMateFragmentTeamMemberItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_mate_fragment_team_member_item;
            }

            @Override
            public void bindBindingWithAdapter(BDRvHolder<TeamMateMember> holder, TeamMateFragmentTeamMemberItemBinding binding, RecyclerView.Adapter adapter) {
                // Each listener is attached once per holder and reads holder.getItem() at click
                // time, so a recycled row acts on the member it shows now.
                super.bindBinding(holder, binding);
                binding.rlTeamMemberItem.setOnClickListener(v -> {
                    Bundle extras = UserDetailActivityBuilder.create().setPbUser(holder.getItem().getMember().user).buildBundle();
                    IntentUtils.startActivityWithBundle(getActivity(), UserDetailActivity.class, extras);
                    // The recent-join mark is cleared 300 ms after the detail screen starts, which
                    // leaves the new badge visible until the user leaves.
                    RxHelper.runInForeground(() -> holder.getItem().clearRecentJoin(), 300);
                });

                binding.ivSetting.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Flips the row's selected flag and opens the panel; the 600 ms delay
                        // gives the height animation time to run before the list measures for
                        // scrolling.
                        binding.getMember().setSelected(!holder.getItem().isSelected());
                        expandItem(binding, 600);
                    }
                });

                binding.ivCall.setOnClickListener(v -> {
                    callMember(holder.getItem());
                });

                // Assumes the host activity is TeamDetailActivity, since the cast would fail under
                // any other host.
                binding.btnEditData.setOnClickListener(v -> {
                    ((TeamDetailActivity) getActivity()).editMemberInfo(holder.getItem());
                });

                binding.btnRoleCertificate.setOnClickListener(v -> {
                    authMember(holder.getItem());
                });

                binding.btnDisbandRemove.setOnClickListener(v -> {
                    removeMember(holder.getItem(), holder.getItem().getMember());
                });
            }

            @Override
            public void bindItem(BDRvHolder<TeamMateMember> holder, int position, TeamMateMember item, TeamMateFragmentTeamMemberItemBinding binding) {
                super.bindItem(holder, position, item, binding);

                // A recycled row can keep the open panel of a previous member; when the new item
                // is not selected, the toggle runs for it.
                if (binding.llSettings.getHeight() > 0 && !item.isSelected()) {
                    expandItem(binding, 1);
                }
                // animateItemHeight toggles by the panel's layout height, so this call opens a
                // closed panel for a selected item.
                if (item.isSelected()) {
                    expandItem(binding, 1);
                }

                // Creator view: the gear shows on every row, and the call icon only on other
                // members' rows that have a mobile number.
                if (isManager) {
                    binding.ivSetting.setVisibility(View.VISIBLE);
                    binding.ivCall.setVisibility(item.getMember().user.userId != getAppComponent().userManager().getUserId()
                            && Strings.allNotBlank(item.getMember().user.mobile) ? View.VISIBLE
                            : View.GONE);
                    // Creators and normal registrants get the set-role label, which routes to the
                    // role picker in authMember. Everyone else gets the certification label.
                    binding.btnRoleCertificate.setText(Views.getString(item.isCreator()
                            || item.isNormalRegister() ? R.string.team_mate_fragment_set_role : R.string.team_mate_fragment_auth));
                    binding.btnRoleCertificate.setEnabled(true);
                    binding.btnDisbandRemove.setText(Views.getString(item.isCreator()
                            ? R.string.team_mate_fragment_disband_team : R.string.team_mate_fragment_remove_member));
                    // The creator's own row cannot be removed; removeMember also returns early for
                    // it.
                    binding.btnDisbandRemove.setEnabled(!item.isCreator());
                } else if (isTeamMember) {
                    binding.llSettings.setVisibility(View.VISIBLE);
                    binding.ivSetting.setVisibility(item.getMember().user.userId == getAppComponent().userManager().getUserId()
                            ? View.VISIBLE : View.GONE);
                    binding.ivCall.setVisibility(item.getMember().user.userId != getAppComponent().userManager().getUserId()
                            && Strings.allNotBlank(item.getMember().user.mobile) ? View.VISIBLE
                            : View.GONE);
                    binding.btnEditData.setEnabled(item.isSelf());
                    binding.btnRoleCertificate.setText(R.string.team_mate_fragment_set_role);
                    binding.btnRoleCertificate.setEnabled(false);
                    binding.btnDisbandRemove.setText(R.string.team_mate_fragment_quit_team);
                } else {
                    binding.ivSetting.setVisibility(View.GONE);
                    binding.ivCall.setVisibility(View.GONE);
                    binding.llSettings.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts this row's toggle, closes the previously tracked row, records this row as the open
     * one, then checks after the delay whether the panel ends below the list's visible bottom.
     */
    private void expandItem(TeamMateFragmentTeamMemberItemBinding binding, long delay) {
        animateItemHeight(binding);

        collapseExpandedItem();

        expandedItemBinding = binding;

        RxHelper.runInForeground(() -> {
            int[] memberLoc = new int[2];
            binding.llSettings.getLocationOnScreen(memberLoc);
            int[] listLoc = new int[2];
            getBinding().rvTeamMember.getLocationOnScreen(listLoc);
            // Example: the panel top is at 1500 and the panel is 132 tall, and the list top is at
            // 200 and the list is 1300 tall. Since 1632 > 1500, the list scrolls by 132 plus 5dp,
            // so the panel sits just inside the bottom edge.
            if (memberLoc[1] + binding.llSettings.getHeight() > listLoc[1] + getBinding().rvTeamMember.getHeight()) {
                getBinding().rvTeamMember.scrollBy(0, memberLoc[1] + binding.llSettings.getHeight() - (listLoc[1] + getBinding().rvTeamMember.getHeight()) + Views.getDimenPixelSize(R.dimen.dp_5));
            }
        }, delay);
    }

    /**
     * Returns early when nothing was opened or when its panel's layout height is already 0, so a
     * closed panel is never toggled open by mistake.
     */
    private void collapseExpandedItem() {
        if (expandedItemBinding == null) {
            return;
        }
        int height = expandedItemBinding.llSettings.getLayoutParams().height;
        if (height == 0) {
            return;
        }
        animateItemHeight(expandedItemBinding);
    }

    /**
     * Animates the settings panel's layout height between 0 and 44dp over 500 ms, and grows or
     * shrinks the outer row to match on each frame.
     */
    private void animateItemHeight(TeamMateFragmentTeamMemberItemBinding binding) {
        View parent = binding.llRoot;
        View child = binding.llSettings;

        // Cached once, assuming every row shares the height the first animated row had.
        if (itemHeight == 0) {
            itemHeight = binding.rlTeamMemberItem.getLayoutParams().height;
        }

        int height = Views.getDimenPixelSize(R.dimen.dp_44);
        Ln.debug("animatedHeight height = [%s]", child.getHeight());
        ValueAnimator animator = null;

        // The direction is decided by the layout-param height, not the measured height: 0 means
        // closed, so the panel opens, and any other value makes it close.
        if (child.getLayoutParams().height == 0) {
            animator = ValueAnimator.ofInt(0, height);
        } else {
            animator = ValueAnimator.ofInt(height, 0);
        }

        animator.addUpdateListener((valueAnimator) -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            child.getLayoutParams().height = value;
            Ln.debug("onAnimationUpdate height = [%s] parentHeight = [%s] rlTeamMateHeight = [%s]", value, parent.getHeight(), itemHeight);
            child.requestLayout();
            // Keeps the outer row equal to the base plus the panel. Example: a base of 180 px and
            // 44dp = 132 px gives 312 px when fully open and 180 px when closed.
            parent.getLayoutParams().height = itemHeight + child.getLayoutParams().height;
            parent.requestLayout();
        });

        animator.setDuration(500);
        animator.start();
    }

    private void callMember(TeamMateMember teamMember) {
        // A blank number stops here with a toast, so the dialog never opens without a number to
        // dial.
        if (Strings.anyBlank(teamMember.getMember().user.mobile)) {
            ToastHelper.show("队员未填写手机号码");
            return;
        }
        new ConfirmDialog.Builder(getContext()).setMessage(teamMember.getMember().user.mobile)
                .setPositiveButton("呼叫", (dialog, which) -> {
                    ASUtils.dialContactPhone(getActivity(), teamMember.getMember().user.mobile);
                }).create()
                .show();
    }

    /**
     * A creator viewing a normal registrant picks a role directly. Any other case opens the
     * certification screen with the member and the team id.
     */
    private void authMember(TeamMateMember mateMember) {
        if (isManager && mateMember.isNormalRegister()) {
            showRolePicker(mateMember);
        } else {
            startActivity(MemberAuthActivityBuilder.create()
                    .setMember(mateMember.getMember())
                    .setTeamId(team.getTeam().teamId)
                    .createIntent(getContext()));
        }
    }

    /**
     * Does nothing for the creator's row or for viewers who neither created nor belong to the
     * team. Both other paths ask for confirmation before calling the presenter.
     */
    private void removeMember(TeamMateMember mateMember, PBTeamMember pbTeamMember) {
        if (mateMember.isCreator()) {
            return;
        }
        if (isManager) {
            new ConfirmDialog.Builder(getContext()).setMessage("是否移除队员？").setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                // In the creator path, null ids are turned into 0 before the request; the quit
                // path passes the ids as they are.
                presenter.removeMember(Values.intOrZero(pbTeamMember.user.userId), Values.intOrZero(
                        pbTeamMember.teamId), PBUserRemoveFromTeamType.REMOVE_BY_TEAM);
            }).create().show();
        } else if (isTeamMember) {
            new ConfirmDialog.Builder(getContext()).setMessage("是否退出球队？").setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                presenter.removeMember(pbTeamMember.user.userId, pbTeamMember.teamId, PBUserRemoveFromTeamType.REMOVE_BY_USER);
            }).create().show();
        }
    }

    /**
     * Offers the four major roles, labeled through ProtoUtils. A pick sends an update for this
     * member, and onRoleUpdated applies the result.
     */
    private void showRolePicker(TeamMateMember mateMember) {
        Ln.debug("call showRolePicker(): mateMember = [%s] getUser = [%s]", mateMember, mateMember.getMember().user);
        List<PBTeamMajorRole> strings = Arrays.asList(PBTeamMajorRole.TEAM_LEADER, PBTeamMajorRole.TEAM_VICELEADER, PBTeamMajorRole.TEAM_COACH, PBTeamMajorRole
                .TEAM_MEMBER);
        rolePicker = new ASSinglePicker<>(getActivity(), strings, ProtoUtils::getTeamMajorRoleName);
        rolePicker.setOnItemPickListener((index, item) -> {
            Ln.debug("call onItemPicked(): mateMember = [%s], item = [%s]", mateMember, mateMember.getMember().user);
            presenter.updateMemberRole(team.getTeam().teamId, mateMember.getMember().user.userId, item);
        });
        rolePicker.show();
    }

    @Override
    public void addListeners() {
        // Pull-to-refresh reloads the members; refreshing stops in showTeamMembers or
        // showTeamMemberListFailed.
        getBinding().refreshLayout.setOnRefreshListener(this::loadTeamMembers);
        getBinding().tvCreateTeamMember.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int maxLength = getContext().getResources().getInteger(R.integer.team_member_create_max_length);
                // The member list is hidden while the dialog is open. The dismiss action, and
                // hideAddMemberLoading, make it visible again.
                getBinding().llTeamMember.setVisibility(View.GONE);
                new EditDialog.Builder(getContext())
                        .setMessage("添加成员")
                        .setHint("请输入球员昵称")
                        .setMaxLength(maxLength * 2)
                        .setPositiveListener((dialog, which, text) -> {
                            // Blank or whitespace-only names are rejected with the dialog left
                            // open. Only a valid name dismisses it and adds the member.
                            if (text.trim().length() == 0) {
                                ToastHelper.show("球员昵称不能为空");
                            } else if (Strings.displayWidth(text) > maxLength * 2) {
                                ToastHelper.show(String.format("球员昵称不能超过%s字", maxLength));
                            } else {
                                dialog.dismiss();
                                presenter.addMember(team.getTeam().teamId, text);
                            }
                        })
                        .build().setDismissAction(() -> {
                          getBinding().llTeamMember.setVisibility(View.VISIBLE);
                        })
                        .showWithKeyboard();
            }
        });
    }

    @Override
    public void initData() {
        // When members may be seen, the view models are bound and the first load starts; otherwise
        // only the not-teammate message shows and nothing loads.
        if (canViewMembers()) {
            getBinding().llTeamMember.setVisibility(View.VISIBLE);
            getBinding().tvNotTeammate.setVisibility(View.GONE);
            getBinding().setViewModel(viewModel);
            headerBinding.setViewModel(viewModel);
            loadTeamMembers();
        } else {
            getBinding().tvNotTeammate.setVisibility(View.VISIBLE);
            getBinding().llTeamMember.setVisibility(View.GONE);
        }
    }

    /** 判断当前是否能查看成员 */
    private boolean canViewMembers() {
        // Members can always see the list. Non-members can see it unless infoSecret is true, and a
        // null flag counts as false in both checks.
        boolean isMember = Values.booleanOrFalse(team.getDetailInfo().isTeamMember);
        if (!isMember) return !Values.booleanOrFalse(team.getTeam().infoSecret);
        return isMember;
    }

    private void loadTeamMembers() {
        if (team == null || team.getTeam() == null) return;
        // Returns early without a team or its inner team object, so no request goes out.
        presenter.loadTeamMembers(team.getTeam().teamId, 0, 0);
    }

    private void loadApplyList() {
        if (team == null || team.getTeam() == null) return;
        presenter.loadTeamApplyList(team.getTeam().teamId, 0, 0);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showTeamMembers(PBTeamMemberList pbTeamMemberList) {
        Ln.debug("call onLoadTeamMemberListSuccess(): pbTeamMemberList = [%s]", pbTeamMemberList);
        // A null list or null members field passes through flattenToObservable. The rows are
        // mapped to TeamMateMember off the main thread and collected into one list, and the
        // subscription is bound to the fragment's lifecycle.
        NullChecks.flattenToObservable(pbTeamMemberList, (PBTeamMemberList -> PBTeamMemberList.members))
                  .map(TeamMateMember::new)
                  .compose(RxHelper.ioToMain())
                  .compose(bindLifeCycle())
                  .toList()
                  .subscribe(teamMateMembers -> {
                      // For creators, the apply list loads only after the members have arrived.
                      if (isManager) loadApplyList();
                      // Replaces all rows rather than merging, so every load shows the server's
                      // full list.
                      memberAdapter.clear();
                      memberAdapter.addItems(teamMateMembers);
                      memberAdapter.notifyDataSetChanged();
                      // The height is recomputed only while the list is shown, because
                      // setContentHeight ignores a GONE list.
                      if (getBinding().llTeamMember.getVisibility() == View.VISIBLE) {
                          updateContentHeight();
                      }
                      getBinding().refreshLayout.setRefreshing(false);
                      // The count excludes the header, so with no members the load view gets 0;
                      // showTeamApplyList may then override this.
                      getBinding().loadView.showResult(memberAdapter.getItemCount(), false);
                  }, e -> Ln.errorWithThrowable(e, "onSuccess occurs error:" + e));
        // This check runs right away, not after the member list is mapped. Once lazyLoad sets the
        // flag it stays true, so every later member load also clears the new-member notice. It
        // requires the host to be TeamDetailActivity.
        if (pendingNoticeClear) {
            ((TeamDetailActivity) getActivity()).clearNewMemberNotice();
        }
    }

    @Override
    public void showTeamMemberListFailed() {
        Ln.debug("call onLoadTeamMemberListFailure():");
        getBinding().refreshLayout.setRefreshing(false);
    }

    private void updateContentHeight() {
        // The base is screen height minus the host header minus 66dp, plus the navigation bar
        // height when there is one. setContentHeight subtracts the bar again. For example, 1920 −
        // 600 − 198 + 144 = 1266, and then 1266 − 144 = 1122 px.
        contentHeight = Systems.getScreenHeight((Context) getActivity()) - ((TeamDetailActivity) getActivity()).getHeaderHeight()
                - Views.getDimenPixelSize(R.dimen.dp_66);
        int navigationBarHeight = Systems.getNavigationBarHeight(getActivity());
        if (navigationBarHeight > 0) {
            contentHeight += navigationBarHeight;
        }
        setContentHeight(0);
        Ln.debug("setContentHeight:%s", contentHeight);
    }

    /**
     * Adds extraHeight to the stored contentHeight, takes away the navigation bar, and applies the
     * result as the list's fixed height. Example: 1266 + 100 − 144 = 1222 px.
     */
    public void setContentHeight(int extraHeight) {
        // Does nothing while the list is GONE, for example while the add-member dialog is open.
        if (getBinding().llTeamMember.getVisibility() == View.GONE) {
            return;
        }
        Ln.debug("setContentHeight(): mContentHeight: [%s] , height = [%s]", contentHeight, extraHeight);
        int height = contentHeight + extraHeight - Systems.getNavigationBarHeight(getActivity());
        Ln.debug("setContentHeight:%s;", height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, height);
        getBinding().llTeamMember.setLayoutParams(layoutParams);
    }

    private BDRVFastAdapter<TeamApplyItemViewModel, TeamMateFragmentApplyItemBinding> createApplyAdapter(Activity currentActivity) {
        return new BDRVFastAdapter<TeamApplyItemViewModel, TeamMateFragmentApplyItemBinding>(currentActivity,
                new IBDCreator<TeamApplyItemViewModel, TeamMateFragmentApplyItemBinding>() {
                    @Override
                    public int getLayoutRes() {
                        return R.layout.team_mate_fragment_apply_item;
                    }

                    @Override
                    public void bindBinding(BDRvHolder<TeamApplyItemViewModel> holder, TeamMateFragmentApplyItemBinding binding) {
                        super.bindBinding(holder, binding);
                        // Tapping an application opens the applicant's user detail.
                        binding.rootLayout.setOnClickListener(v -> {
                            Bundle extras = UserDetailActivityBuilder.create().setPbUser(holder.getItem().getTeamApply().user).buildBundle();
                            IntentUtils.startActivityWithBundle(getActivity(), UserDetailActivity.class, extras);
                        });

                        binding.btnAccept.setOnClickListener(v -> {
                            // The adapter position is taken when the button is clicked and passed
                            // through the presenter, so onApplyHandled can remove that row.
                            handleApply(PBUserTeamApplyStatus.UAS_APPLY_APPROVED, holder.getItem().getTeamApply(), holder.getPosition());
                        });

                        binding.btnRefuse.setOnClickListener(v -> {
                            handleApply(PBUserTeamApplyStatus.UAS_APPLY_REJECTED, holder.getItem().getTeamApply(), holder.getPosition());
                        });
                    }

                    // Copies the application with the new status, the current user as reviewer and
                    // this team's id, leaving the other fields as they were.
                    private void handleApply(PBUserTeamApplyStatus status, PBUserTeamApply teamApply, int position) {
                        PBUserTeamApply pbUserTeamApply = teamApply.newBuilder()
                                .status(status)
                                .reviewUserId(getAppComponent().userManager().getUserId())
                                .teamId(team.getTeam().teamId).build();
                        presenter.handleTeamApply(pbUserTeamApply, position);
                    }
                });
    }

    @Override
    public void showTeamApplyList(PBUserTeamApplyListRsp pbUserTeamApplyListRsp) {
        Ln.debug("call onLoadUserTeamApplyListSuccess(): pbUserTeamApplyListRsp = [%s]", pbUserTeamApplyListRsp);
        NullChecks.flattenToObservable(pbUserTeamApplyListRsp, rsp -> rsp.applys)
                  .map(TeamApplyItemViewModel::new)
                  .compose(RxHelper.ioToMain())
                  .compose(bindLifeCycle())
                  .toList()
                  .subscribe(new SingleObserver<List<TeamApplyItemViewModel>>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                      }

                      @Override
                      public void onSuccess(List<TeamApplyItemViewModel> applyItemViewModels) {
                          // Replaces all application rows with the new list.
                          applyAdapter.clear();
                          applyAdapter.addItems(applyItemViewModels);
                          applyAdapter.notifyDataSetChanged();
                          Ln.debug("onLoadUserTeamApplyListSuccess:%s;%s", memberAdapter.getItemCount(), applyAdapter.getItemCount());
                          // With no member rows but pending applications, the load view gets a
                          // count of 1 instead of the 0 that showTeamMembers reported.
                          if (memberAdapter.getItemCount() == 0 && applyAdapter.getItemCount() > 0) {
                              getBinding().loadView.showResult(1, false);
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          Ln.errorWithThrowable(e, "execution occurs error:" + e);
                      }
                  });
    }

    @Override
    public void showTeamApplyListFailed() {
        Ln.debug("call onLoadUserTeamApplyListFailure():");
    }

    @Override
    public void showAddMemberLoading() {
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void onMemberAdded(PBTeamMember pbTeamMember) {
        Ln.debug("call onAddTeamMemberSuccess(): pbTeamMember = [%s]", pbTeamMember);
        // Appends the member and refreshes, without recomputing the list height.
        memberAdapter.addItem(new TeamMateMember(pbTeamMember));
        memberAdapter.notifyDataSetChanged();
        ToastHelper.show("添加成功");
    }

    @Override
    public void onAddMemberFailed() {
        Ln.debug("call onAddTeamMemberFailure():");
    }

    @Override
    public void hideAddMemberLoading() {
        LoadingDialog.dismissCurrent();
        // Restores the list that the add-member dialog hid.
        getBinding().llTeamMember.setVisibility(View.VISIBLE);
    }

    @Override
    public void lazyLoad(boolean firstVisible) {
        // A later visibility reloads the members and marks the new-member notice for clearing. The
        // first visibility only clears recent-join marks on rows already loaded, and does so only
        // if the adapter has been created.
        if (!firstVisible) {
            loadTeamMembers();
            pendingNoticeClear = true;
        } else if (memberAdapter != null && memberAdapter.getItemCount() > 0) {
            refreshRecentJoin();
        }
    }

    private void refreshRecentJoin() {
        // Clears the mark only on rows whose member has recentJoin set to true, and skips rows
        // without a member.
        for (TeamMateMember teamMateMember : memberAdapter.getItems()) {
            if (teamMateMember.getMember() != null && Values.booleanOrFalse(teamMateMember.getMember().recentJoin)) {
                teamMateMember.clearRecentJoin();
            }
        }
    }

    @Override
    public void lazyUnload(boolean firstUnload) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", firstUnload);
    }

    @OnSingleClick(name = "R.id.btn_invite_friends")
    public void onInviteClick(View v) {
        inviteFriends();
    }

    private void inviteFriends() {
        Ln.debug("call inviteFriends(): teamId = [%s]", team.getTeam().teamId);
        // Builds prefix + share path + team id + "?userId=" + viewer id + "&code=" + verification
        // code. Null strings become empty and a null team id becomes 0; for example, prefix "P",
        // path "/t/", team 4, user 7 and code "ab" give "P/t/4?userId=7&code=ab".
        String url = Strings.format("{0}{1}{2}?userId={3}&code={4}",
                Values.stringOrEmpty(getAppComponent().basicConfigManager().loadAssetBasicConfig().shareUrlPrefix),
                Values.stringOrEmpty(getAppComponent().basicConfigManager().getShare(PBAsShareType.SHARE_INVITE_LETTER_TEAM).url),
                Values.intOrZero(team.getTeam().teamId),
                getAppComponent().userManager().getUserId(), Values.stringOrEmpty(team.getTeam()
                        .verificationCode));
        Ln.debug("call inviteFriends(): url = [%s]", url);

        // The link is handed to the screenshot screen as an image URL, with setOnlyWechat(true)
        // set.
        ScreenshotActivityBuilder.newBuilder().setImageUrl(url).setTitle(Views.getString(R.string.team_share_invitation)).setOnlyWechat(true)
                .start(getActivity());
    }

    @Override
    public void showApplyHandling() {
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void onApplyHandled(PBUserTeamApply pbUserTeamApply, int position) {
        Ln.debug("call onTeamApplyReviewSuccess(): pbUserTeamApply = [%s]", pbUserTeamApply);
        LoadingHelper.dismissLoading();
        // Removes the row at the position captured when the button was clicked.
        applyAdapter.removeItemAt(position);
        applyAdapter.notifyItemRemoved(position);

        // Only approval reloads the members so the new member appears. Rejection just shows a
        // toast, and any other status does nothing more.
        PBUserTeamApplyStatus applyStatus = ProtoUtils.getOrDefaultEnum(pbUserTeamApply.status, PBUserTeamApplyStatus.class);
        switch (applyStatus) {
            case UAS_APPLY_APPROVED:
                ToastHelper.show("已同意");
                loadTeamMembers();
                break;
            case UAS_APPLY_REJECTED:
                ToastHelper.show("已拒绝");
                break;
        }
    }

    @Override
    public void onApplyHandleFailed() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void onMemberRemoved(int userId) {
        // A non-creator member losing membership posts a leave event tagged with this class's
        // name, which onTeamJoinEvent then ignores, and collapses the view model.
        if (isTeamMember && !isManager) {
            EventHub.postEvent(new TeamJoinEvent(TeamMateFragment.class.getName(), team.getTeam().teamId, false));
            viewModel.setExpanded(false);
        }
        // If the removed user is the viewer, an exit event is also posted with the team id, or 0
        // when it is null.
        if (userId == getAppComponent().userManager().getUserId()) {
            EventHub.postEvent(new ExitTeamEvent(true, Values.intOrZero(team.getTeam().teamId)));
        }
        // Removes only the first row with a matching user id; if no row matches, the list is left
        // unchanged.
        for (int index = 0; index < memberAdapter.getItemCount(); index++) {
            if (memberAdapter.getItem(index).getMember().user.userId == userId) {
                memberAdapter.removeItemAt(index);
                memberAdapter.notifyItemRemoved(index);
                break;
            }
        }
    }

    @Override
    public void onMemberRemoveFailed(int userId) {
        Ln.debug("call onRemoveMemberFailure(): userId = [%s]", userId);
    }

    @Override
    public void hideRemoveMemberLoading() {
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void showRemoveMemberLoading() {
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void showRoleUpdateLoading() {
        LoadingDialog.showLoading(getContext());
    }

    /**
     * Locally moves the role to the target member, then reloads the full list from the server.
     */
    @Override
    public void onRoleUpdated(int userId, PBTeamMajorRole pbTeamMajorRole) {
        for (TeamMateMember item : memberAdapter.getItems()) {
            List<PBTeamMajorRole> roles = item.getMember().role;
            // A row holding the role loses it. Example: A holds coach and B is picked, so A's copy
            // drops coach and B's copy gains it; if B already held it, B ends with one copy.
            if (roles.contains(pbTeamMajorRole)) {
                roles = Collections.copyList(roles);
                roles.remove(pbTeamMajorRole);
                item.setRoles(roles);
            }
            // The scan stops at the target row, so rows after it are refreshed only by the reload
            // below.
            if (item.getMember().user.userId == userId) {
                roles = Collections.copyList(roles);
                roles.add(pbTeamMajorRole);
                item.setRoles(roles);
                ToastHelper.show("设置成功");
                break;
            }
        }
        loadTeamMembers();
    }

    @Override
    public void onRoleUpdateFailed(int userId, PBTeamMajorRole pbTeamMajorRole) {
        Ln.debug("call onSetRoleFailure(): userId = [%s], pbTeamMajorRole = [%s]", userId, pbTeamMajorRole);
    }

    @Override
    public void hideRoleUpdateLoading() {
        LoadingDialog.dismissCurrent();
    }

    @Subscribe
    public void onTeamMemberInfoUpdateEvent(TeamMemberInfoUpdateEvent event) {
        Ln.debug("onTeamMemberInfoUpdateEvent:%s", event);
        // Events can arrive before buildViews has created the adapter.
        if (memberAdapter == null) return;
        PBUpdateTeamMemberReq req = event.getRequest();
        for (TeamMateMember item : memberAdapter.getItems()) {
            // Updates only the first row whose user id matches the request.
            if (Numbers.isEqual(item.getMember().user.userId, req.userId)) {
                item.update(req);
                break;
            }
        }
    }

    @Subscribe
    public void onRemoveTeamMemberEvent(RemoveTeamMemberEvent event) {
        Ln.debug("onRemoveTeamMemberEvent:%s", event);
        // Handled the same way as a removal the presenter confirmed, including the join and exit
        // events.
        onMemberRemoved(event.getChangeTeamUserId());
    }

    @Subscribe
    public void onTeamJoinEvent(TeamJoinEvent event) {
        // Acts only on events for this team, and skips events this fragment posted itself so its
        // own leave event does not trigger a second reload.
        if (viewModel != null && team != null
                && event.getTeamId() == team.getTeam().teamId
                && !event.getSource().equals(TeamMateFragment.class.getName())) {
            Ln.debug("call onTeamJoinEvent(): event = [%s]", event);
            // The new membership flag is used on the next bind and reload; isManager stays as it
            // was.
            isTeamMember = event.isJoined();
            viewModel.setExpanded(isTeamMember);
            loadTeamMembers();
        }
    }
}
