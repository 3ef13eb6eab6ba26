/*
 * Shows a paged list of one team's scheduled matches and lets the user change their own status for
 * a match from each row. buildViews creates the presenter and wires DataView to call loadMatchList
 * for each page, and initData then requests page 0. The presenter reports back through the
 * MatchListView callbacks, which feed DataView, and through the ApplyView callbacks, which drive a
 * loading dialog and an in-place status update. After a successful status change, the fragment
 * posts UserMatchStatusChangeEvent. The same event, posted from anywhere, runs updateMatchStatus
 * through the subscriber, which keeps rows in sync with other screens.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import android.os.Bundle;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TeamScheduleFragmentBinding;
import com.braviro.amateur.databinding.TeamScheduleItemBinding;
import com.braviro.amateur.events.match.UserMatchStatusChangeEvent;
import com.braviro.amateur.modules.match.ui.MatchJoinActivity;
import com.braviro.amateur.modules.match.ui.MatchJoinActivityBuilder;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultContract;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultPresenter;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchListType;
import com.braviro.as.protos.match.PBUserMatchStatus;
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
 * @description: 球队赛事
 */

public class TeamScheduleFragment extends BaseLazyBDFragment<TeamScheduleFragmentBinding> implements TeamScheduleResultContract.ApplyView
, TeamScheduleResultContract.MatchListView {
    /**
     * This page size is read once per class load. It is used both for DataView.setup and for the
     * initial page-0 request, so the first page and later pages have the same size.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    /**
     * Set from the "isTeamMember" argument and false when that argument is absent. It is copied
     * into every row's view model.
     */
    @Extra
    boolean isTeamMember;
    /**
     * Null when the "team" argument is absent, in which case loadMatchList sends no request.
     */
    @Extra
    Team team;
    /**
     * TeamScheduleFragment$$Finder.detach calls presenter.detach() on this field when it is
     * non-null.
     */
    @AutoDetach
    TeamScheduleResultPresenter presenter;
    private DataView<TeamScheduleViewModel> dataView;

    /**
     * Each row gets four click targets. The handlers call holder.getItem() at click time, so a
     * recycled holder acts on the item it currently shows.
     */
    private BDRvListAdapter<TeamScheduleViewModel> createAdapter() {
        return new BDRVFastAdapter<>(getContext(), new IBDCreator<TeamScheduleViewModel, TeamScheduleItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_schedule_item;
            }

            @Override
            public void bindBinding(BDRvHolder<TeamScheduleViewModel> holder, TeamScheduleItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.itemLayout.setOnClickListener(v -> {
                    Bundle bundle = MatchDetailActivityBuilder.create()
                            .setMatch(holder.getItem().getMatch())
                            .setPageIndex(1)
                            .toBundle();
                    IntentUtils.startActivityWithBundle(getActivity(), MatchDetailActivity.class, bundle);
                });

                // The handler relies on team and team.getTeam() being non-null. The outcome comes
                // back through showApplyResult or showApplyFailed.
                binding.firstButton.setOnClickListener(v -> {
                    PBUserMatchStatus pbUserMatchStatus;
                    // If the button is selected, the request asks for USER_MATCH_WAIT_CONFIRM.
                    // Otherwise it asks for USER_MATCH_LEAVE.
                    pbUserMatchStatus = binding.firstButton.isSelected() ? PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM : PBUserMatchStatus.USER_MATCH_LEAVE;
                    presenter.applyMatch(team.getTeam().teamId,
                            holder.getItem().getMatch().matchId,
                            pbUserMatchStatus);
                });

                binding.secondButton.setOnClickListener(v -> {
                    // The same pattern as firstButton, except that the unselected state requests
                    // USER_MATCH_APPLIED instead of USER_MATCH_LEAVE.
                    PBUserMatchStatus pbUserMatchStatus = binding.secondButton.isSelected() ? PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM : PBUserMatchStatus.USER_MATCH_APPLIED;
                    presenter.applyMatch(team.getTeam().teamId,
                            holder.getItem().getMatch().matchId,
                            pbUserMatchStatus);
                });

                // Opens the join screen for this match, scoped to the current team's id.
                binding.registrationDetailsButton.setOnClickListener(v -> {
                    Bundle bundle = MatchJoinActivityBuilder.create()
                            .setMatch(holder.getItem().getMatch())
                            .setTeamId(team.getTeam().teamId)
                            .buildBundle();
                    IntentUtils.startActivityWithBundle(getActivity(), MatchJoinActivity.class, bundle);
                });
            }
        });
    }

    @Override
    public void buildViews() {
        // The fragment serves as both the apply view and the match-list view. loadMatchList
        // dereferences presenter, so this line must run before any page is requested.
        presenter = new TeamScheduleResultPresenter(this, this);
        dataView = getBinding().dataView;
        ASUtils.setRefreshOffset(dataView.getRefreshLayout());
        // The loader ignores the refresh flag and forwards only the page and size that DataView
        // asks for.
        dataView.setup(pageSize, createAdapter(), (refresh, page, size) -> loadMatchList(page, size));
    }

    @Override
    public void initData() {
        loadMatchList(0, pageSize);
    }

    private void loadMatchList(int page, int size) {
        // When the team is missing, nothing is requested and DataView receives no success or
        // failure callback for this load.
        if (team == null || team.getTeam() == null) {
            return;
        }
        presenter.loadMatchList(team.getTeam().teamId, PBMatchListType.MATCH_SCHEDULE, page, size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_schedule_fragment;
    }

    @Override
    public void lazyLoad(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void lazyUnload(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void showMatchList(boolean isRefresh, PBMatchList pbMatchList) {
        Ln.debug("call onLoadMatchListSuccess(): pbMatchList = [%s]", pbMatchList);
        // Each match becomes a view model with an empty PBActivity, the member flag and the
        // USER_MATCH_SCHEDULE type. The stream switches to the main thread, is bound to the
        // fragment's lifecycle, and is collected into one list before DataView receives it along
        // with the presenter's isRefresh.
        dataView.setDataFrom(isRefresh, () -> NullChecks.flattenToObservable(pbMatchList,
                l -> l.matches)
                .map(pbMatch -> new TeamScheduleViewModel(pbMatch, new PBActivity.Builder().build(), isTeamMember, PBUserScheduleType.USER_MATCH_SCHEDULE))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .toObservable());
    }

    @Override
    public void showMatchListFailed(boolean isRefresh) {
        Ln.debug("call onLoadMatchListFailure():");
        // Ends DataView's loading state so a failed page does not leave the refresh or load-more
        // indicator running.
        dataView.finishLoading(isRefresh);
    }

    @Override
    public void showApplyLoading() {
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void showApplyResult(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserMatchApplySuccess(): matchId = [%s], pbUserMatchStatus = [%s]", matchId, pbUserMatchStatus);
        // The local row is updated first. If this fragment also receives its own event, the second
        // updateMatchStatus finds the status already equal and changes nothing.
        updateMatchStatus(matchId, pbUserMatchStatus);

        EventHub.postEvent(new UserMatchStatusChangeEvent(matchId, pbUserMatchStatus));
    }

    /**
     * Scans the adapter's items and stops at the first item whose match id equals matchId. Items
     * with a null match are skipped, and a null match id counts as 0. The status is written only
     * if it differs from the stored one. For example, if a row already holds USER_MATCH_APPLIED
     * and the new status is also USER_MATCH_APPLIED, the loop breaks without calling
     * setMatchStatus.
     */
    private void updateMatchStatus(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        for (TeamScheduleViewModel item : dataView.getAdapter().getItems()) {
            PBMatch match = item.getMatch();
            if (match != null && Values.longOrZero(match.matchId) == matchId) {
                if (ProtoUtils.getOrDefaultEnum((match.userMatch == null ? null : match.userMatch.status), PBUserMatchStatus.class) != pbUserMatchStatus) {
                    item.setMatchStatus(pbUserMatchStatus);
                }
                break;
            }
        }
    }

    @Override
    public void showApplyFailed(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        // On failure the status is only logged, so the row keeps its previous state.
        Ln.debug("call onUserMatchApplyFailure(): matchId = [%s], pbUserMatchStatus = [%s]", matchId, pbUserMatchStatus);
    }

    @Override
    public void hideApplyLoading() {
        // Closes the dialog that showApplyLoading opened for the same request.
        LoadingDialog.dismissCurrent();
    }

    @Subscribe
    public void onUserMatchStatusChangeEvent(UserMatchStatusChangeEvent event) {
        Ln.debug("onUserMatchStatusChangeEvent:%s", event);
        updateMatchStatus(event.getMatchId(), event.getFinalStatus());
    }

    @Override
    public void initListener() {
    }

}
