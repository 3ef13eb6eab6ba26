/*
 * Lists the user's schedule, in which each entry is either a match or an activity, and lets the
 * user open an entry or change their attendance. DataView asks UserSchedulePresenter for pages,
 * and showSchedule turns each response into UserScheduleViewModel rows. Row buttons send new match
 * or activity statuses through the presenter. onApplyStart and onApplyFinish show and hide a
 * loading dialog, and each success updates the matching row and then posts a status-change event.
 * The @Subscribe handlers apply the same row update when such events arrive from EventHub.
 */
package com.braviro.amateur.modules.mine.ui.schedule;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserScheduleActivityBinding;
import com.braviro.amateur.databinding.UserScheduleItemBinding;
import com.braviro.amateur.events.match.UserActivityStatusChangeEvent;
import com.braviro.amateur.events.match.UserMatchStatusChangeEvent;
import com.braviro.amateur.modules.match.ui.MatchJoinActivityBuilder;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.mine.contract.schedule.UserScheduleContract;
import com.braviro.amateur.modules.mine.contract.schedule.UserSchedulePresenter;
import com.braviro.amateur.modules.mine.viewmodel.schedule.UserScheduleViewModel;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivityBuilder;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserSchedule;
import com.braviro.as.protos.match.PBUserScheduleRsp;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.common.autoannotation.AutoDetach;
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
 * 用户日程列表页面
 */

public class UserScheduleActivity
        extends BaseBDActivity<UserScheduleActivityBinding>
        implements
        UserScheduleContract.ApplyActivityView,
        UserScheduleContract.ApplyView,
        UserScheduleContract.UserScheduleView {
    /**
     * Static, so every instance shares one id that is fixed at class load and passed to
     * dataView.setup.
     */
    private static final int requestId = ASUtils.getMaxCount();

    /**
     * Package-private so UserScheduleActivity$$Finder, in the same package, can detach it.
     */
    @AutoDetach
    UserSchedulePresenter schedulePresenter;

    private DataView<UserScheduleViewModel> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.user_schedule_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_user_schedule_activity);
        // The same object is passed for all three of the presenter's view parameters, matching the
        // three view contracts this class implements.
        schedulePresenter = new UserSchedulePresenter(this, this, this);
        dataView = getBinding().scheduleList;
        // isReset is not forwarded; the presenter only receives page and pageSize.
        dataView.setup(requestId, createAdapter(), (isReset, page, pageSize)
                -> schedulePresenter.loadSchedule(page, pageSize));
        // Adjusts the pull-to-refresh offset of this list's refresh layout.
        ASUtils.setRefreshOffset(dataView.getRefreshLayout());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        dataView.reload();
    }

    private BDRvListAdapter<UserScheduleViewModel> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<UserScheduleViewModel, UserScheduleItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.user_schedule_item;
            }

            @Override
            public void bindBinding(BDRvHolder<UserScheduleViewModel> holder, UserScheduleItemBinding binding) {
                super.bindBinding(holder, binding);
                // The listeners read holder.getItem() when clicked rather than capturing the item
                // at bind time, so each click acts on the item the holder holds at that moment.
                binding.rlItemLayout.setOnClickListener(v -> {
                    // A match entry opens match detail at page index 1, an activity entry opens
                    // the signup screen, and any other type does nothing.
                    if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                        MatchDetailActivityBuilder.create()
                                .setMatch(holder.getItem().getSchedule().match)
                                .setPageIndex(1)
                                .start(getActivity());
                    } else if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                        openActivitySignup(holder.getItem().getSchedule().activity.team.teamId,
                                holder.getItem().getSchedule().activity.activityId);
                    }

                });
                // The button's selected state is passed on as is; updateScheduleStatus maps it to
                // a status.
                binding.firstButton.setOnClickListener(v -> updateScheduleStatus(holder.getItem().getSchedule(),
                        binding.firstButton.isSelected()));
                binding.secondButton.setOnClickListener(v -> {
                    if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                        // Here the unselected fallback is APPLIED, not LEAVE: a selected second
                        // button sends USER_MATCH_WAIT_CONFIRM and an unselected one sends
                        // USER_MATCH_APPLIED. The team id is read through
                        // match.userMatch.teamMember, so that chain must be set on every match
                        // entry.
                        PBUserMatchStatus matchStatus = binding.secondButton.isSelected()
                                ? PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM
                                : PBUserMatchStatus.USER_MATCH_APPLIED;
                        int teamId = holder.getItem().getSchedule().match.userMatch.teamMember.teamId;
                        schedulePresenter.applyMatch(teamId, holder.getItem().getSchedule().match.matchId, matchStatus);
                    } else if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                        // Activities follow the same pattern: selected gives
                        // USER_ACTIVITY_WAIT_CONFIRM and unselected gives USER_ACTIVITY_APPLIED.
                        PBUserActivityStatus status = binding.secondButton.isSelected()
                                ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM
                                : PBUserActivityStatus.USER_ACTIVITY_APPLIED;
                        int activityId = holder.getItem().getSchedule().activity.activityId;
                        schedulePresenter.applyActivity(activityId, status);
                    }
                });
                binding.detailsButton.setOnClickListener(v -> {
                    if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                        // The join screen gets its team from the user's own match membership, so
                        // userMatch.teamMember must be present here too.
                        MatchJoinActivityBuilder.create()
                                .setMatch(holder.getItem().getSchedule().match)
                                .setTeamId(holder.getItem().getSchedule().match.userMatch.teamMember.teamId)
                                .start(getActivity());
                    } else if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                        // activity.team is read directly for its teamId, so it must be non-null on
                        // every activity entry.
                        openActivitySignup(holder.getItem().getSchedule().activity.team.teamId,
                                holder.getItem().getSchedule().activity.activityId);
                    }
                });
            }
        });
    }

    /**
     * The selected flag picks the status for both entry types: selected maps to WAIT_CONFIRM and
     * unselected to LEAVE. For example, an unselected first button on a match entry sends
     * USER_MATCH_LEAVE with that match's id and the team id from userMatch.teamMember. Nothing in
     * the list changes here; rows update only in onApplySuccess.
     */
    private void updateScheduleStatus(PBUserSchedule pbUserSchedule, boolean isSelected) {
        if (ProtoUtils.getOrDefaultEnum(pbUserSchedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            PBUserMatchStatus matchStatus = isSelected
                    ? PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM
                    : PBUserMatchStatus.USER_MATCH_LEAVE;
            int teamId = pbUserSchedule.match.userMatch.teamMember.teamId;
            schedulePresenter.applyMatch(teamId, pbUserSchedule.match.matchId, matchStatus);
        } else if (ProtoUtils.getOrDefaultEnum(pbUserSchedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            PBUserActivityStatus status = isSelected
                    ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM
                    : PBUserActivityStatus.USER_ACTIVITY_LEAVE;
            int activityId = pbUserSchedule.activity.activityId;
            schedulePresenter.applyActivity(activityId, status);
        }
    }

    /**
     * The row click and the details button both open the signup screen for activity entries
     * through this method, always with the button shown.
     */
    private void openActivitySignup(int teamId, int activityId) {
        ActivitySignupActivityBuilder.newBuilder()
                .setShowButton(true)
                .setTeamId(teamId)
                .setActivityId(activityId)
                .start(this);
    }

    @Override
    public void showSchedule(boolean isReset, PBUserScheduleRsp pbUserScheduleRsp) {
        Ln.debug("call onLoadUserScheduleSuccess(): isReset = [%s], pbUserScheduleRsp = [%s]", isReset,
                pbUserScheduleRsp);
        // The supplier is passed to setDataFrom with isReset. It flattens the response's item list
        // into single schedules and wraps each one in a view model. It switches threads with
        // RxHelper.ioToMain and is bound to this activity through lifeCycleTransformer. Finally it
        // collects every row into one list, so DataView receives the whole page as a single
        // emission.
        dataView.setDataFrom(isReset, () -> NullChecks.flattenToObservable(pbUserScheduleRsp, r -> r.item)
                .map(schedule -> new UserScheduleViewModel(schedule))
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList()
                .toObservable());
    }

    @Override
    public void showLoadError(boolean isReset) {
        Ln.debug("call onLoadUserScheduleFailure(): isReset = [%s]", isReset);
        // finishLoading receives the same isReset flag as the failed request.
        dataView.finishLoading(isReset);
    }

    @Override
    public void onApplyStart() {
        // The dialog stays up for the whole apply request; onApplyFinish dismisses it.
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onApplySuccess(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserMatchApplySuccess(): matchId = [%s], pbUserMatchStatus = [%s]", matchId,
                pbUserMatchStatus);
        // The row is updated before the event is posted. When this activity also receives that
        // event, onUserMatchStatusChangeEvent runs the same update again for the same match.
        updateMatchStatus(matchId, pbUserMatchStatus);
        EventHub.postEvent(new UserMatchStatusChangeEvent(matchId, pbUserMatchStatus));
    }

    private void updateMatchStatus(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        // This is a linear scan of the adapter's current items, and the break means only the first
        // row with this match id is updated.
        for (UserScheduleViewModel userScheduleViewModel : dataView.getAdapter().getItems()) {
            PBMatch match = userScheduleViewModel.getSchedule().match;
            // Rows with no match, such as activity entries, are skipped.
            if (match != null && Values.longOrZero(match.matchId) == matchId) {
                // A missing userMatch is passed to getOrDefaultEnum as null instead of being
                // dereferenced.
                PBUserMatchStatus status = ProtoUtils.getOrDefaultEnum(match.userMatch == null ? null : match
                        .userMatch
                        .status, PBUserMatchStatus.class);
                // setMatchStatus runs only when the requested status differs from the status
                // stored in the match proto.
                if (status != pbUserMatchStatus) {
                    userScheduleViewModel.setMatchStatus(pbUserMatchStatus);
                }
                break;
            }
        }
    }

    @Override
    public void onApplyError(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        // On failure the result is only logged and no row is changed.
        Ln.debug("call onUserMatchApplyFailure(): matchId = [%s], pbUserMatchStatus = [%s]", matchId,
                pbUserMatchStatus);
    }

    @Override
    public void onApplyFinish() {
        LoadingDialog.dismissCurrent();
    }

    public void showProgress() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void onApplySuccess(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        Ln.debug("call onUserActivityApplySuccess(): activityId = [%s], pbUserActivityStatus = [%s]", activityId,
                pbUserActivityStatus);
        updateActivityStatus(activityId, pbUserActivityStatus);
        // As on the match path, the local row is updated first and the event is posted after it.
        EventHub.postEvent(new UserActivityStatusChangeEvent(activityId, pbUserActivityStatus));
    }

    private void updateActivityStatus(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        for (UserScheduleViewModel userScheduleViewModel : dataView.getAdapter().getItems()) {
            PBActivity activity = userScheduleViewModel.getSchedule().activity;
            // Activity ids are ints and are compared through Values.intOrZero; rows with no
            // activity are skipped, and only the first matching row is touched.
            if (activity != null && Values.intOrZero(activity.activityId) == activityId) {
                // Unlike the match path, the current status is read straight from activity.status,
                // with no nested object in between.
                PBUserActivityStatus status = ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus
                        .class);
                if (status != pbUserActivityStatus) {
                    userScheduleViewModel.setActivityStatus(pbUserActivityStatus);
                }
                break;
            }
        }
    }

    @Override
    public void onApplyError(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        Ln.debug("call onUserActivityApplyFailure(): activityId = [%s], pbUserActivityStatus = [%s]", activityId,
                pbUserActivityStatus);
    }

    public void hideProgress() {
        LoadingDialog.dismissCurrent();
    }

    @Subscribe
    public void onUserMatchStatusChangeEvent(UserMatchStatusChangeEvent event) {
        Ln.debug("onUserMatchStatusChangeEvent:%s", event);
        // Applies the event's final status through the same update as a local success, so a row
        // that already holds that status in its proto is left alone.
        updateMatchStatus(event.getMatchId(), event.getFinalStatus());
    }

    @Subscribe
    public void onUserActivityStatusChangeEvent(UserActivityStatusChangeEvent event) {
        Ln.debug("onUserActivityStatusChangeEvent:%s", event);
        // Activity events take the same route through updateActivityStatus, using the event's
        // status.
        updateActivityStatus(event.getActivityId(), event.getStatus());
    }
}
