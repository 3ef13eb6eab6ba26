/*
 * Review screen for a league's team applications. Each load rebuilds the list into a reviewing
 * group followed by an approved-or-rejected group, each with a count label. Pending rows can be
 * approved or rejected inline. Any application row also opens a detail screen whose result code
 * triggers the same review. One presenter serves as both list and review view: loadTeamPage leads
 * to showTeamList or showLoadError, and reviewApply leads to onReviewStart, then onReviewSuccess
 * or onReviewError. After a successful review the list reloads and an event is posted. initView
 * creates the adapter before initData creates the presenter, since the callbacks read the adapter.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamLeagueApplyAuditActivityBinding;
import com.braviro.amateur.databinding.TeamLeagueApplyAuditedItemBinding;
import com.braviro.amateur.databinding.TeamLeagueApplyPendingAuditItemBinding;
import com.braviro.amateur.events.league.LeagueDetailAuditEvent;
import com.braviro.amateur.events.league.TeamLeagueApplyReviewEvent;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyContract;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyPresenter;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.join.TeamAudit;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TeamLeagueApplyAuditActivity extends BaseBDActivity<TeamLeagueApplyAuditActivityBinding> implements TeamLeagueApplyContract.ReviewView, TeamLeagueApplyContract.View {
    /**
     * Injected by the Finder. The league id and status are read from it everywhere, so it must be
     * present.
     */
    @Extra League league;
    @AutoDetach TeamLeagueApplyPresenter presenter;
    /**
     * Computed in initData before the first load. It shows the invite action, is passed as the
     * canAudit flag to the detail screen, and becomes the selected flag on pending rows.
     */
    boolean applying;
    private BDRVMultiAdapter<TeamAudit> adapter;


    @Override
    public int getLayoutId() {
        return R.layout.team_league_apply_audit_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_league_apply_audit_activity);
        topBar.setRightActionText(R.string.title_team_invite_activity);
        getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager((Context) getActivity()));
        getBinding().recyclerView.setAdapter(adapter = createAdapter());
        RVDivider.addDefault(getBinding().recyclerView);
        RVDivider.addBottomDecoration(getBinding().recyclerView);
        // The loading view wraps the pull-to-refresh layout and switches between the spinner, the
        // content and the error state.
        getBinding().loadingView.setContentView(getBinding().pullRefreshLayout);
    }

    @Override
    public void initListener() {
        // On retry the full spinner is shown again, because setLoading only shows it while the
        // list is empty.
        getBinding().loadingView.setOnRetryClickListener(v -> {
            getBinding().loadingView.showLoading();
            loadApplyList();
        });
        getBinding().pullRefreshLayout.setOnRefreshListener(() -> loadApplyList());
    }

    @Override
    public void onClickTopBarRightAction(View v) {
        super.onClickTopBarRightAction(v);
        // A null league id is sent to the invite screen as 0.
        TeamInviteActivityBuilder.create().setLeagueId(Values.intOrZero(league.getLeague().leagueId)).start(getActivity());
    }

    @Override
    public void initData() {
        // Only LEAGUE_APPLYING counts as applying. Any other status, or a status that cannot be
        // read, hides the invite action.
        applying = ProtoUtils.getOrDefaultEnum(league.getLeague().status, PBLeagueStatus.class) == PBLeagueStatus.LEAGUE_APPLYING;
        topBar.getRightActionView().setVisibility(applying ? View.VISIBLE : View.GONE);
        presenter = new TeamLeagueApplyPresenter(this, this);
        loadApplyList();
    }

    private void loadApplyList() {
        // Every load is a reset of page 0 with up to 1000 entries. showTeamList replaces the whole
        // adapter, so this single page is the entire list shown.
        presenter.loadTeamPage(league.getLeague().leagueId, true, 0, 1000);
    }

    private BDRVMultiAdapter<TeamAudit> createAdapter() {
        return new BDRVMultiAdapter<TeamAudit>(getActivity()) {
            @Override
            public int getItemViewType(int position) {
                // Each TeamAudit reports its own layout id as its view type, so newMultiHolder can
                // pick a holder from the layout id alone.
                return getItem(position).getLayoutId();
            }

            @Override
            @SuppressWarnings("unchecked")
            public BDMultiHolder<TeamAudit, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int layoutId, Context context, LayoutInflater inflater) {
                // Both label layouts get plain holders with no listeners.
                if (layoutId == R.layout.team_league_apply_audit_reviewing_label) {
                    return new BDMultiHolder(inflater, layoutId, parent);
                } else if (layoutId == R.layout.team_league_apply_audit_approved_label) {
                    return new BDMultiHolder(inflater, layoutId, parent);
                } else if (layoutId == R.layout.team_league_apply_audited_item) {
                    return new BDMultiHolder<TeamAudit, TeamLeagueApplyAuditedItemBinding>(inflater, layoutId, parent) {
                        @Override
                        public void onInit() {
                            getItemView().setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // the item position is used as request code
                                    TeamLeagueApplyAuditActivity.this.getActivity().startActivityForResult(
                                            TeamLeagueApplyDataActivityBuilder.create()
                                                    .setLeague(league.getLeague())
                                                    .setTeamAudit(getItem())
                                                    .setCanAudit(applying)
                                                    .createIntent(TeamLeagueApplyAuditActivity.this.getActivity()),
                                            getItemPosition());
                                }
                            });
                        }
                    };
                } else if (layoutId == R.layout.team_league_apply_pending_audit_item) {
                    return new BDMultiHolder<TeamAudit, TeamLeagueApplyPendingAuditItemBinding>(inflater, layoutId, parent) {
                        @Override
                        public void onInit() {
                            OnSingleClickListener listener = new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // One listener is shared by the row and both buttons and tells
                                    // them apart by view identity. A row tap opens the detail
                                    // screen and returns before the button checks.
                                    if (v == getItemView()) {
                                        TeamLeagueApplyAuditActivity.this.getActivity().startActivityForResult(
                                                TeamLeagueApplyDataActivityBuilder.create()
                                                        .setLeague(league.getLeague())
                                                        .setTeamAudit(getItem())
                                                        .setCanAudit(applying)
                                                        .createIntent(TeamLeagueApplyAuditActivity.this.getActivity()),
                                                getItemPosition());
                                        return;
                                    }
                                    if (v == getBinding().approveButton) {
                                        // Sends a copy of the application with its status set to
                                        // approve. The presenter's callbacks then handle the
                                        // loading dialog and the reload.
                                        presenter.reviewApply(getItem().getApply().newBuilder()
                                                .status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE)
                                                .build());
                                    }
                                    if (v == getBinding().rejectButton) {
                                        // Reject waits for the reason dialog. The review goes out
                                        // only from the dialog callback, with the typed reason
                                        // stored as reviewComments, and then the dialog is
                                        // dismissed.
                                        ASUtils.showRefuseReasonDialog(adapter.getContext(), (dialog, which, reason) -> {
                                            presenter.reviewApply(getItem().getApply().newBuilder()
                                                    .reviewComments(reason)
                                                    .status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REJECT)
                                                    .build());
                                            dialog.dismiss();
                                        });
                                    }
                                }
                            };
                            getItemView().setOnClickListener(listener);
                            getBinding().approveButton.setOnClickListener(listener);
                            getBinding().rejectButton.setOnClickListener(listener);
                        }
                    };
                }

                // A layout id not matched above gets no holder.
                return null;
            }
        };
    }

    @Override
    protected void onActivityResult(int position, int resultCode, Intent getDate) {
        super.onActivityResult(position, resultCode, getDate);
        Ln.debug("call onActivityResult(): position = [%s], resultCode = [%s], getDate = [%s]", position, resultCode, getDate);
        // The request code is the adapter position of the row that launched the detail screen, and
        // it is used to look the application up in the current items.
        TeamAudit audit = adapter.getItems().get(position);
        // One result code approves. The other rejects, using the reason passed in the
        // "RESULT_REFUSE_KEY" extra. Any other code, such as a plain back press, sends no review.
        switch (resultCode) {
            case 2017061800:
                presenter.reviewApply(audit.getApply().newBuilder()
                        .status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE)
                        .build());
                break;
            case 2017061801:
                presenter.reviewApply(audit.getApply().newBuilder()
                        .reviewComments(getDate.getStringExtra("RESULT_REFUSE_KEY"))
                        .status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REJECT)
                        .build());
                break;
            default:
                break;
        }
    }

    @Override
    public void setLoading(boolean show) {
        // The show flag is not read. The full spinner appears only while the list is empty, so a
        // refresh over existing rows keeps them visible.
        if (adapter.getItemCount() == 0) {
            getBinding().loadingView.showLoading();
        }
    }


    @Override
    public void showTeamList(boolean isReset, PBTeamLeagueApplyList applyList) {
        Ln.debug("call onLoadTeamListSuccess(): isReset = [%s], applyList = [%s]", isReset, applyList);
        // isReset only appears in the log. The applications are flattened into one list and passed
        // on for grouping.
        refreshAuditList(NullChecks.flattenToObservable(applyList, list -> list.apply).toList().toObservable());
    }


    private void refreshAuditList(Observable<List<PBTeamLeagueApply>> source) {
        // Example: statuses REVIEWING, APPROVE and REJECT give [reviewing label (1), pending row,
        // approved label (2), approved row, rejected row]. Statuses other than these three are
        // dropped.
        source.map(apply -> {
            Ln.debug("call refresh1(): observable = [%s]", source);
            List<TeamAudit> teamAudits = new ArrayList<>();
            List<TeamAudit> pendingAudits = new ArrayList<>();
            List<TeamAudit> auditedAudits = new ArrayList<>();
            for (PBTeamLeagueApply pbTeamLeagueApply : apply) {
                PBTeamLeagueApplyStatus status = ProtoUtils.getOrDefaultEnum(pbTeamLeagueApply.status, PBTeamLeagueApplyStatus.class);
                if (status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING) {
                    TeamAudit teamAudit = TeamAudit.createPending(pbTeamLeagueApply);
                    // Pending rows are marked selected only while the league is taking
                    // applications.
                    teamAudit.setSelected(applying);
                    pendingAudits.add(teamAudit);
                } else if ((status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE || status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REJECT)) {
                    auditedAudits.add(TeamAudit.createAudited(pbTeamLeagueApply));
                }
            }
            if (Collections.isNotEmpty(pendingAudits)) {
                teamAudits.add(TeamAudit.createReviewing(pendingAudits.size()));
                teamAudits.addAll(pendingAudits);
            } else {
                // The event is posted on every load that finds no pending application, including
                // repeat loads.
                EventHub.postEvent(new LeagueDetailAuditEvent());
            }

            if (Collections.isNotEmpty(auditedAudits)) {
                // This label counts approved and rejected applications together.
                teamAudits.add(TeamAudit.createApproved(auditedAudits.size()));
                teamAudits.addAll(auditedAudits);
            }
            Ln.debug("call refresh2(): observable = [%s]", source);
            return teamAudits;
        }).compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .subscribe(new Observer<List<TeamAudit>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<TeamAudit> teamAudits) {
                        Ln.debug("call onNext(): teamAudits = [%s]", teamAudits);
                        // The whole list is swapped and redrawn, so row positions used as request
                        // codes refer to this new order.
                        adapter.clear();
                        adapter.addItems(teamAudits);
                        adapter.notifyDataSetChanged();
                        // false is passed here and true in stopRefreshing, the error path. The
                        // pull-to-refresh spinner is stopped in both cases.
                        getBinding().loadingView.showResult(adapter.getItemCount(), false);
                        getBinding().pullRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Ln.debugWithThrowable(e, "onLoadTeamListSuccess_refresh occurs error:" + e);
                        // On failure the adapter keeps its previous items.
                        stopRefreshing();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showLoadError(boolean isReset) {
        stopRefreshing();
    }

    public void stopRefreshing() {
        // The item count decides what the loading view shows after a failed load.
        getBinding().loadingView.showResult(adapter.getItemCount(), true);
        getBinding().pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onReviewStart() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onReviewSuccess(PBTeamLeagueApply apply) {
        Ln.debug("call onReviewSuccess(): apply = [%s]", apply);
        LoadingHelper.dismissLoading();
        // The reload moves the reviewed application from the pending group to the audited group.
        // The event passes the reviewed application to listeners outside this screen.
        loadApplyList();
        EventHub.postEvent(new TeamLeagueApplyReviewEvent(apply));
    }

    @Override
    public void onReviewError() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void beforeInitView() {

    }
}
