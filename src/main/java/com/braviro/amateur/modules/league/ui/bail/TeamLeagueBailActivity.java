/*
 * Handles the bail of teams entered in a league. The DataView's loader asks
 * TeamLeagueBailPresenter for the league's applications. showApplyList splits them into a pending
 * section and an audited section, each headed by a label row carrying its count. A pending row's
 * buttons open a confirm dialog that calls updateBail to return or deduct the bail. onBailSuccess
 * then moves that row from the pending section to the top of the audited section in place, without
 * reloading the list.
 */
package com.braviro.amateur.modules.league.ui.bail;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamLeagueBailActivityBinding;
import com.braviro.amateur.databinding.TeamLeagueBailPendingItemBinding;
import com.braviro.amateur.modules.league.contract.bail.TeamLeagueBailContract;
import com.braviro.amateur.modules.league.contract.bail.TeamLeagueBailPresenter;
import com.braviro.amateur.modules.league.viewmodel.bail.TeamBail;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBBailStatus;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TeamLeagueBailActivity extends BaseBDActivity<TeamLeagueBailActivityBinding> implements TeamLeagueBailContract.View {

    /**
     * Injected from the "pbLeague" extra; both the loader and initData dereference it, so the
     * builder must have set a league.
     */
    @Extra PBLeague league;

    /**
     * Assigned in initData; the loader lambda and the dialog callbacks read this field when they
     * run, not when they are created.
     */
    @AutoDetach TeamLeagueBailPresenter presenter;

    private DataView<TeamBail> dataView;
    /**
     * Computed once in initData and passed to every pending row, so it has to be set before the
     * first dataView.refresh().
     */
    private boolean isLeagueFinished;

    @Override
    public int getLayoutId() {
        return R.layout.team_league_bail_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_league_bail_activity);
        dataView = getBinding().dataView;
        // The loader ignores isRefresh, offset and limit and always requests the whole list for
        // the league, using 0 when leagueId is null.
        dataView.setup(1000, createAdapter(), (isRefresh, offset, limit) -> presenter.loadApplyList(Values.intOrZero(league.leagueId)));
        RVDivider.addDefault(dataView.getRecyclerView());
    }

    @Override
    public void initListener() {

    }

    private BDRvListAdapter<TeamBail> createAdapter() {
        return new BDRVMultiAdapter<TeamBail>(this) {
            @Override
            public int getItemViewType(int position) {
                int layoutId = getItem(position).getLayoutId();
                if (layoutId == R.layout.team_league_bail_audited_label) return 100;
                if (layoutId == R.layout.team_league_bail_pending_label) return 101;
                if (layoutId == R.layout.team_league_bail_audited_item) return 102;
                if (layoutId == R.layout.team_league_bail_pending_item) return 103;
                return 0;
            }

            @Override
            public BDMultiHolder<TeamBail, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType, Context context, LayoutInflater inflater) {
                switch (viewType){
                    case 100: return new BDMultiHolder<>(inflater, R.layout.team_league_bail_audited_label, parent);
                    case 101: return new BDMultiHolder<>(inflater, R.layout.team_league_bail_pending_label, parent);
                    case 102: return new BDMultiHolder<>(inflater, R.layout.team_league_bail_audited_item, parent);
                    // Only pending entries get a holder that wires click handlers; one listener
                    // serves both buttons and tells them apart by identity.
                    case 103: return new BDMultiHolder<TeamBail, TeamLeagueBailPendingItemBinding>(inflater, R.layout.team_league_bail_pending_item, parent) {
                        @Override
                        public void onInit() {
                            super.onInit();
                            // click events
                            OnSingleClickListener clickListener = new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    String title;
                                    int leagueApplyId;
                                    boolean isReturn;
                                    // The cancel button means return the bail: the message is
                                    // filled with the team name and bail amount, with empty text
                                    // and 0 standing in for null fields, and isReturn is true.
                                    if (v == getBinding().cancelButton) {
                                        PBTeamLeagueApply apply = getItem().getApply();
                                        title = String.format("是否退还%s球队参赛保证金%s元", Values.stringOrEmpty(apply.team.name), Values.floatOrZero(apply.bailAmount));
                                        leagueApplyId = Values.intOrZero(apply.leagueApplyId);
                                        isReturn = true;
                                    } else if (v == getBinding().confirmButton) {
                                        leagueApplyId = Values.intOrZero(getItem().getApply().leagueApplyId);
                                        title = "是否扣除该球队参赛保证金，扣除后费用将汇入主办方微信账户";
                                        isReturn = false;
                                    } else {
                                        return;
                                    }
                                    showConfirmDialog(title, leagueApplyId, isReturn);
                                }
                            };
                            getBinding().cancelButton.setOnClickListener(clickListener);
                            getBinding().confirmButton.setOnClickListener(clickListener);
                        }

                        // Nothing is sent until the user accepts the dialog; the positive listener
                        // passes the captured id and direction to the presenter, then closes the
                        // dialog.
                        void showConfirmDialog(String title, int leagueApplyId, boolean isReturn) {
                            new ConfirmDialog.Builder(getContext())
                                    .setMessage(title)
                                    .setPositiveListener((dialog, which) -> {
                                        presenter.updateBail(leagueApplyId, isReturn);
                                        dialog.dismiss();
                                    }).create().show();
                        }
                    };
                }
                return null;
            }
        };
    }

    @Override
    public void initData() {
        // Only a status that resolves to LEAGUE_FINISHED counts as finished.
        isLeagueFinished = ProtoUtils.getOrDefaultEnum(league.status, PBLeagueStatus.class) == PBLeagueStatus.LEAGUE_FINISHED;
        presenter = new TeamLeagueBailPresenter(this);
        // Depends on dataView having been assigned in initView.
        dataView.refresh();
    }

    @Override
    public void showApplyList(PBTeamLeagueApplyList applyList) {
        Ln.debug("call onLoadTeamLeagueApplyListSuccess(): pbTeamLeagueApplyList = [%s]", applyList);
        // The grouping runs inside an Observable so its rows pass through RxHelper.ioToMain and
        // lifeCycleTransformer before reaching the DataView; an exception in the mapping ends in
        // onError and showListError.
        Observable.just(applyList.apply)
                .map(applies -> {
                    List<TeamBail> items = new ArrayList<>();
                    List<TeamBail> pendingItems = new ArrayList<>();
                    List<TeamBail> auditedItems = new ArrayList<>();
                    for (PBTeamLeagueApply apply : applies) {
                        PBBailStatus bailStatus = ProtoUtils.getOrDefaultEnum(apply.bailStatus, PBBailStatus.class);
                        // Only BRS_TO_BE_PROCESS counts as pending; every other status, including
                        // the BRS_PROCESSING set locally after a bail action, lands in the audited
                        // section.
                        if (bailStatus == PBBailStatus.BRS_TO_BE_PROCESS) {
                            pendingItems.add(TeamBail.createPendingItem(apply, isLeagueFinished));
                        } else {
                            auditedItems.add(TeamBail.createAuditedItem(apply));
                        }
                    }
                    // Pending rows come first, each section is preceded by a label holding its
                    // size, and an empty section gets no label. For example, two pending
                    // applications and one other give [pending label 2, P, P, audited label 1, A].
                    // onBailSuccess relies on this order, with the pending label at index 0.
                    if (pendingItems.size() != 0) {
                        items.add(TeamBail.createPendingLabel(pendingItems.size()));
                        items.addAll(pendingItems);
                    }
                    if (auditedItems.size() != 0) {
                        items.add(TeamBail.createAuditedLabel(auditedItems.size()));
                        items.addAll(auditedItems);
                    }
                    return items;
                })
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .subscribe(new Observer<List<TeamBail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TeamBail> items) {
                        showBails(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showListError();
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void showBails(List<TeamBail> items) {
                        dataView.setDataFrom(true, () -> Observable.just(items));
                    }
                });
    }

    @Override
    public void showListError() {
        Ln.debug("call onLoadTeamLeagueApplyListFailure():");
        dataView.finishLoading(true);
    }

    @Override
    public void showLoading() {
        Ln.debug("call onReturnOrDeductBailStart():");
        LoadingHelper.showLoading(this);
    }

    /**
     * Updates the adapter in place instead of reloading: removes the processed pending row, lowers
     * or drops the pending label, then inserts a rebuilt row at the top of the audited section.
     */
    @Override
    public void onBailSuccess(int leagueApplyId, boolean isReturn) {
        Ln.debug("call onReturnOrDeductBailSuccess(): leagueApplyId = [%s], isReturn = [%s]", leagueApplyId, isReturn);
        BDRvListAdapter<TeamBail> adapter = dataView.getAdapter();
        // 从 pendingList 取出要处理的 item
        TeamBail pendingItem = null;
        // Label rows have no apply and are skipped; because pending rows precede audited ones, the
        // first matching id is the pending entry. For example, P1's id in [pending label 2, P1,
        // P2, audited label 1, A1] removes index 1 and lowers the label to 1; had only one pending
        // row been left, the label at index 0 would be removed instead.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TeamBail item = adapter.getItem(i);
            if (item.getApply() != null && Values.intOrZero(item.getApply().leagueApplyId) == leagueApplyId) {
                pendingItem = adapter.removeItemAt(i);
                adapter.notifyItemRemoved(i);
                // 刷新 pending label
                if (adapter.getItem(0).getPendingCount() > 1) {
                    adapter.getItem(0).setPendingCount(adapter.getItem(0).getPendingCount() - 1);
                } else {
                    adapter.removeItemAt(0);
                    adapter.notifyItemRemoved(0);
                }
                break;
            }
        }
        if (pendingItem == null) {
            return;
        }
        // 把处理之后的 item 添加到 auditedList
        TeamBail auditedItem = TeamBail.createAuditedItem(pendingItem.getApply().newBuilder().bailStatus(PBBailStatus.BRS_PROCESSING).build());
        int addIndex = -1;
        // The first audited entry marks the top of the audited section, and the row just before it
        // is the audited label, whose count rises by one before the new row is inserted.
        // Continuing the example, [pending label 1, P2, audited label 1, A1] finds A1 at index 3,
        // raises the label at index 2 to 2 and inserts at 3.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getLayoutId() == R.layout.team_league_bail_audited_item) {
                adapter.getItem(i - 1).setAuditedCount(adapter.getItem(i - 1).getAuditedCount() + 1);
                adapter.insertItem(i, auditedItem);
                adapter.notifyItemInserted(i);
                addIndex = i;
                break;
            }
        }
        // No audited entry exists yet, so a label with count 1 and the row are appended after the
        // pending section.
        if (addIndex == -1) {
            adapter.addItem(TeamBail.createAuditedLabel(1));
            adapter.addItem(auditedItem);
            // label and item were both appended at the end
            adapter.notifyItemRangeInserted(adapter.getItemCount() - 2, 2);
        }
    }

    @Override
    public void onBailFailure(int leagueApplyId, boolean isReturn) {
        Ln.debug("call onReturnOrDeductBailFailure(): leagueApplyId = [%s], isReturn = [%s]", leagueApplyId, isReturn);
    }

    @Override
    public void hideLoading() {
        Ln.debug("call onReturnOrDeductBailComplete():");
        LoadingHelper.dismissLoading();
    }
}
