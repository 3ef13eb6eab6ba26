/*
 * Lists every match of a league with its assigned judges and lets the user edit, randomize and
 * save the assignment. A load goes through presenter.loadMatches and a random assignment through
 * presenter.loadSchedule; both results pass through updateMatches, which resets the whole list.
 * Tapping a row opens LeagueMatchJudgeSelectActivity for that match, and the
 * LeagueMatchJudgeUpdateEvent that activity posts after a submit updates the matching row here. A
 * LeagueJudgeArrangeDoneEvent sends the matches now in the adapter to presenter.saveSchedule. The
 * presenter reports progress through the onSave and onSchedule callbacks.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.annotation.SuppressLint;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.LeagueMatchJudgeListFragmentBinding;
import com.braviro.amateur.databinding.LeagueMatchJudgeListItemBinding;
import com.braviro.amateur.events.league.LeagueJudgeArrangeDoneEvent;
import com.braviro.amateur.events.league.LeagueJudgeRandomArrangeEvent;
import com.braviro.amateur.events.league.LeagueMatchJudgeUpdateEvent;
import com.braviro.amateur.modules.league.contract.judge.LeagueMatchJudgeScheduleContract;
import com.braviro.amateur.modules.league.contract.judge.LeagueMatchJudgeSchedulePresenter;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeViewModel;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

public class LeagueMatchJudgeScheduleFragment extends BaseBDFragment<LeagueMatchJudgeListFragmentBinding> implements LeagueMatchJudgeScheduleContract.View {

    private DataView<LeagueMatchJudgeViewModel> dataView;

    @AutoDetach
    LeagueMatchJudgeSchedulePresenter presenter;

    @Extra int titleRes;
    @Extra int leagueId;

    @Override
    public int getLayoutId() {
        return R.layout.league_match_judge_list_fragment;
    }

    @Override
    public void initViews() {
        dataView = getBinding().listView;
        // The loader ignores isReset, page and size and always requests the whole league by
        // leagueId; 1000 is only handed to the DataView as its page size.
        dataView.setup(1000, createAdapter(), (isReset, page, size) -> presenter.loadMatches(leagueId));
        dataView.getLoadingView().setEmptyTips("暂无赛程信息");
        RVDivider.addDefault(dataView.getRecyclerView());
    }

    private BDRvListAdapter<LeagueMatchJudgeViewModel> createAdapter() {
        return new BDRVFastAdapter<>(getActivity(), new IBDCreator<LeagueMatchJudgeViewModel, LeagueMatchJudgeListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_match_judge_list_item;
            }

            @Override
            public void bindBinding(BDRvHolder<LeagueMatchJudgeViewModel> holder, LeagueMatchJudgeListItemBinding binding) {
                super.bindBinding(holder, binding);
                // The click reads holder.getItem() when it happens rather than at bind time, so it
                // opens the match the row holds at that moment, together with this fragment's
                // leagueId.
                binding.rowLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        LeagueMatchJudgeSelectActivityBuilder.create()
                                .setMatch(holder.getItem().getMatch())
                                .setLeagueId(leagueId)
                                .start(getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        presenter = new LeagueMatchJudgeSchedulePresenter(this);
        dataView.reload();
    }

    @Override
    public void showMatches(PBMatchList pbMatchList) {
        updateMatches(pbMatchList);
    }

    private void updateMatches(PBMatchList pbMatchList) {
        // Always passes true as isReset, just as the first load does, and scrolls back to the top
        // once the new list has been set.
        dataView.setDataFrom(true,
                () -> NullChecks.flattenToObservable(pbMatchList, list -> list.matches)
                        .map(pbMatch -> new LeagueMatchJudgeViewModel(pbMatch, true))
                        .compose(RxHelper.ioToMain())
                        .compose(bindLifeCycle())
                        .toList()
                        .toObservable(), result -> dataView.getRecyclerView().scrollToPosition(0));
    }

    @Override
    public void onLoadError() {
        // true matches the reset flag that every load in this fragment uses.
        dataView.finishLoading(true);
    }

    @Override
    public void onSaveStart() {
        Ln.debug("call onUpdateJudgeArrangeStart():");
        LoadingHelper.showLoading(getActivity());
    }

    @Override
    public void onSaveSuccess() {
        Ln.debug("call onUpdateJudgeArrangeSuccess():");
        // Only success shows a message and onSaveError just logs; the loading dialog opened in
        // onSaveStart is closed in onSaveComplete.
        ToastHelper.show("提交成功");
    }

    @Override
    public void onSaveError() {
        Ln.debug("call onUpdateJudgeArrangeFailure():");
    }

    @Override
    public void onSaveComplete() {
        Ln.debug("call onUpdateJudgeArrangeComplete():");
        LoadingHelper.dismissLoading();
    }

    @Override
    public void onScheduleStart() {
        Ln.debug("call onRandomArrangeStart():");
        // Uses the same loading dialog helper as the save flow; onScheduleComplete dismisses it.
        LoadingHelper.showLoading(getActivity());
    }

    @Override
    public void showSchedule(PBMatchList pbMatchList) {
        Ln.debug("call onRandomArrangeSuccess(): pbMatchList = [%s]", pbMatchList);
        // A random assignment goes through the same updateMatches path as a load, so it resets
        // every row and scrolls to the top.
        updateMatches(pbMatchList);
    }

    @Override
    public void onScheduleError() {
        Ln.debug("call onRandomArrangeFailure():");
    }

    @Override
    public void onScheduleComplete() {
        Ln.debug("call onRandomArrangeComplete():");
        LoadingHelper.dismissLoading();
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the lint check is suppressed;
     * bindLifeCycle ties the chain to the fragment's lifecycle instead.
     */
    @SuppressLint("CheckResult")
    @Subscribe
    public void onLeagueJudgeArrangeDoneEvent(LeagueJudgeArrangeDoneEvent event) {
        Ln.debug("onLeagueJudgeArrangeDoneEvent: event = [%s]", event);
        // 保存裁判编排
        Observable.fromIterable(dataView.getAdapter().getItems())
                .map(item -> item.getMatch())
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .subscribe(objects -> presenter.saveSchedule(leagueId, objects), e -> Ln.errorWithThrowable(e, "execution occurs error:" + e));

    }

    @Subscribe
    public void onLeagueJudgeRandomArrangeEvent(LeagueJudgeRandomArrangeEvent event) {
        Ln.debug("onLeagueJudgeRandomArrangeEvent: event = [%s]", event);
        // 随机编排裁判
        presenter.loadSchedule(leagueId);
    }

    @Subscribe
    public void onLeagueMatchJudgeUpdateEvent(LeagueMatchJudgeUpdateEvent event) {
        Ln.debug("onLeagueMatchJudgeUpdateEvent: event = [%s]", event);
        // 更新单场比赛的裁判
        for (LeagueMatchJudgeViewModel item : dataView.getAdapter().getItems()) {
            if (Values.longOrZero(item.getMatch().matchId) == event.getMatchId()) {
                item.setJudges(event.getSelectedJudges());
                break;
            }
        }
    }

    @Override
    public void onRelease() {

    }

}
