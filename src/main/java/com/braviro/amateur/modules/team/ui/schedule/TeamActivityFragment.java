/*
 * Shows a team's activities as a paged list and lets the user change their own status for each
 * one. initView creates the presenter and wires the DataView. Its paging callback, initData and
 * the event handlers all go through requestActivityList, which asks the presenter for a page only
 * when a team is present. The presenter answers through showActivityList or
 * showActivityListFailed, and through the apply callbacks after a button press in a row. Status
 * changes are applied to the matching row in place and posted on EventHub, while delete and create
 * events reload or trim the list. initView must run before the list and event callbacks, because
 * they dereference dataView and presenter.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TeamActivityFragmentBinding;
import com.braviro.amateur.databinding.TeamActivityItemBinding;
import com.braviro.amateur.events.match.UserActivityStatusChangeEvent;
import com.braviro.amateur.events.team.TeamActivityCreateEvent;
import com.braviro.amateur.events.team.TeamActivityDeleteEvent;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultContract;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultPresenter;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityList;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

/**
 * 球队赛程-> 活动 tab
 */
public class TeamActivityFragment extends
        BaseLazyBDFragment<TeamActivityFragmentBinding> implements
        TeamScheduleResultContract.ActivityListView, TeamScheduleResultContract.ApplyActivityView {

    /**
     * Used as the page size for every page-0 load in this class (initData and the delete and
     * create handlers), and passed to dataView.setup with the adapter.
     */
    private static final int requestCode = ASUtils.getMaxCount();

    /**
     * Filled in from the "team" argument. While it or its getTeam() is null, requestActivityList
     * returns without loading anything.
     */
    @Extra
    Team team;

    /**
     * Passed to each row's view model and to the signup screen's setShowButton, so both receive
     * the same membership flag.
     */
    @Extra
    boolean isTeamMember;

    /**
     * Bound in initView; the list, paging and event methods use it without a null check.
     */
    private DataView<TeamScheduleViewModel> dataView;

    /**
     * Released through the finder's detach(), which calls detach() on it only when it is non-null.
     */
    @AutoDetach
    TeamScheduleResultPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.team_activity_fragment;
    }

    @Override
    public void initView() {
        // The fragment serves as both the list view and the apply view, so one presenter drives
        // both loading and status changes.
        presenter = new TeamScheduleResultPresenter(this, this);
        dataView = getBinding().dataView;
        ASUtils.setRefreshOffset(dataView.getRefreshLayout());
        // Each page request from the DataView forwards only page and pageSize to
        // requestActivityList.
        dataView.setup(requestCode, createAdapter(), (isReset, page, pageSize) -> {
            requestActivityList(page, pageSize);
        });
    }

    /**
     * Listeners are attached once per binding and call holder.getItem() at click time, so a
     * recycled row always acts on the item it currently shows.
     */
    private BDRvListAdapter<TeamScheduleViewModel> createAdapter() {
        return new BDRVFastAdapter<>(getContext(),
                new IBDCreator<TeamScheduleViewModel, TeamActivityItemBinding>() {
                    @Override
                    public int getLayoutRes() {
                        return R.layout.team_activity_item;
                    }

                    @Override
                    public void bindBinding(BDRvHolder<TeamScheduleViewModel> holder,
                            TeamActivityItemBinding binding) {
                        super.bindBinding(holder, binding);
                        // The team id is read from the activity's team, which showActivityList
                        // replaced with this fragment's team. It is unboxed to int.
                        binding.rlItem.setOnClickListener(view -> startActivitySignup(
                                holder.getItem()
                                .getActivity().team.teamId, holder.getItem().getActivity().activityId));
                        // The button's selected state picks the requested status: selected sends
                        // USER_ACTIVITY_WAIT_CONFIRM, and unselected sends USER_ACTIVITY_LEAVE.
                        binding.primaryButton.setOnClickListener(view -> {
                            PBUserActivityStatus status = binding.primaryButton.isSelected() ?
                                    PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM
                                    : PBUserActivityStatus.USER_ACTIVITY_LEAVE;
                            presenter.applyActivity(holder.getItem()
                                    .getActivity().activityId, status);
                        });
                        // Same pattern as the primary button, but unselected sends
                        // USER_ACTIVITY_APPLIED instead of USER_ACTIVITY_LEAVE.
                        binding.secondaryButton.setOnClickListener(view -> {
                            PBUserActivityStatus status = binding.secondaryButton.isSelected()
                                    ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM
                                    : PBUserActivityStatus.USER_ACTIVITY_APPLIED;
                            presenter.applyActivity(holder.getItem()
                                    .getActivity().activityId, status);
                        });
                        // Opens the same signup screen as a tap on the row itself.
                        binding.detailsButton
                                .setOnClickListener(view -> startActivitySignup(holder.getItem()
                                        .getActivity().team.teamId, holder.getItem()
                                        .getActivity().activityId));
                    }
                });
    }

    /**
     * The membership flag sets setShowButton on the signup screen; the team and activity ids come
     * from the clicked row.
     */
    private void startActivitySignup(int teamId, int activityIntId) {
        ActivitySignupActivityBuilder.newBuilder()
                .setShowButton(isTeamMember)
                .setTeamId(teamId)
                .setActivityId(activityIntId)
                .start(getActivity());
    }

    @Override
    public void initData() {
        // Loads page 0 with requestCode as the page size.
        requestActivityList(0, requestCode);
    }

    /**
     * Skips the request silently when no team is known. A null teamId becomes 0 through
     * Values.intOrZero instead of failing.
     */
    private void requestActivityList(int page, int pageSize) {
        if (team == null || team.getTeam() == null) {
            return;
        }
        presenter.loadActivityList(Values.intOrZero(team.getTeam().teamId), page, pageSize);
    }

    /**
     * Visibility changes only log here; loading is driven by initData and the DataView.
     */
    @Override
    public void lazyLoad(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void lazyUnload(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void showActivityList(boolean isReset, PBActivityList pbActivityList) {
        Ln.debug("call onLoadActivityListSuccess(): pbActivityList = [%s]", pbActivityList);
        // Each activity is rebuilt through its builder with team set to this fragment's team. It
        // is then wrapped with an empty PBMatch, the membership flag and the
        // USER_ACTIVITY_SCHEDULE type. toList gathers the page into one list, so the DataView
        // receives it as a single emission together with isReset.
        dataView.setDataFrom(isReset, () -> NullChecks
                .flattenToObservable(pbActivityList, r -> r.activities)
                .map(activity -> new TeamScheduleViewModel(new PBMatch.Builder().build(), activity
                        .newBuilder().team(team.getTeam()).build(), isTeamMember,
                        PBUserScheduleType.USER_ACTIVITY_SCHEDULE))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList().toObservable());
    }

    @Override
    public void showActivityListFailed(boolean isReset) {
        Ln.debug("call onLoadActivityListFailure(): isReset = [%s]", isReset);
        // Passes isReset back so the DataView can end the load it started.
        dataView.finishLoading(isReset);
    }

    @Override
    public void showApplyActivityLoading() {
        // Paired with hideApplyActivityLoading, which dismisses the current dialog.
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void showApplyActivityResult(int activityId, PBUserActivityStatus status) {
        Ln.debug("call onUserActivityApplySuccess(): activityId = [%s], pbUserActivityStatus = [%s]",
                activityId, status);
        // The local row is updated first, then the change is posted on EventHub. If this fragment
        // is registered there, its own onUserActivityStatusChangeEvent receives the event and runs
        // updateActivityStatus again for the same id.
        updateActivityStatus(activityId, status);
        EventHub.postEvent(new UserActivityStatusChangeEvent(activityId, status));
    }

    /**
     * Scans rows in order and stops at the first whose activity id (null read as 0) matches. It
     * sets the new status only when it differs from the stored one. Example: with rows 5 and 7 and
     * a change of 7 to USER_ACTIVITY_APPLIED, row 5 is skipped, row 7 is updated and the loop
     * ends. If no id matches, every row stays unchanged.
     */
    private void updateActivityStatus(int activityId, PBUserActivityStatus status) {
        for (TeamScheduleViewModel vm : dataView.getAdapter().getItems()) {
            PBActivity activity = vm.getActivity();
            if (Values.intOrZero(activity.activityId) == activityId) {
                if (ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus.class) != status) {
                    vm.setActivityStatus(status);
                }
                break;
            }
        }
    }

    @Override
    public void showApplyActivityFailed(int activityId, PBUserActivityStatus status) {
        // Only logs. The row keeps its previous status because updateActivityStatus is not called.
        Ln.debug(
                "call onUserActivityApplyFailure(): activityId = [%s], pbUserActivityStatus = "
                        + "[%s]",
                activityId, status);
    }

    @Override
    public void hideApplyActivityLoading() {
        LoadingDialog.dismissCurrent();
    }


    @Subscribe
    public void onUserActivityStatusChangeEvent(UserActivityStatusChangeEvent event) {
        Ln.debug("onUserActivityStatusChangeEvent:%s", event);
        updateActivityStatus(event.getActivityId(), event.getStatus());
    }


    @Subscribe
    public void onActivityDeleteEvent(TeamActivityDeleteEvent event) {
        Ln.debug("onActivityDeleteEvent:%s", event);
        // Rows whose activity is null are skipped. The first row whose id matches is removed from
        // the backing list and reported with notifyItemRemoved at the same index. Breaking right
        // away avoids the index shift that the removal causes.
        BDRvListAdapter<TeamScheduleViewModel> adapter = dataView.getAdapter();
        if (adapter.getItemCount() > 0) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                TeamScheduleViewModel vm = adapter.getItem(i);
                if (vm.getActivity() == null) {
                    continue;
                }
                if (Values.intOrZero(vm.getActivity().activityId) == event.getActivityId()) {
                    adapter.getItems().remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        }

        // This also runs when the list was already empty or no row matched, so an empty list
        // always leads to a request for page 0.
        if (adapter.getItemCount() == 0) { //刷新
            requestActivityList(0, requestCode);
        }
    }


    @Subscribe
    public void onTeamActivityCreateEvent(TeamActivityCreateEvent event) {
        Ln.debug("onTeamActivityCreateEvent:%s", event);
        // A new activity is not inserted locally; the whole list is reloaded from page 0.
        requestActivityList(0, requestCode);
    }

    @Override
    public void initListener() {
        // Click listeners are set per item in the adapter.
    }
}
