/*
 * Shows one judge type's candidate judges in a vertical RecyclerView and reports each tap through
 * EventHub as a MatchJudgeSelectEvent tagged with that type. initViews creates the adapter that
 * initData, the click handler and markSelectedJudges all use, so it must run first. initData turns
 * the injected judge list into item view models off the main thread and swaps them into the
 * adapter. A host can then call markSelectedJudges to mark judges as checked by id and pick the
 * single selected one.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.content.Context;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.LeagueMatchJudgeSelectFragmentBinding;
import com.braviro.amateur.databinding.LeagueMatchJudgeSelectItemBinding;
import com.braviro.amateur.events.match.MatchJudgeSelectEvent;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeSelectItemViewModel;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LeagueMatchJudgeSelectFragment extends BaseBDFragment<LeagueMatchJudgeSelectFragmentBinding> {

    /**
     * Filled from arguments by LeagueMatchJudgeSelectFragment$$Finder. judgeList supplies the
     * rows, and judgeType tags every posted event and is stamped onto the posted judge.
     */
    @Extra
    PBJudgeList judgeList;
    @Extra
    PBJudgeType judgeType;
    @Extra
    PBJudgeList selectJudge;

    /**
     * Null until initViews runs; later code reads this field and does not create a new adapter.
     */
    private BDRvListAdapter<LeagueMatchJudgeSelectItemViewModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.league_match_judge_select_fragment;
    }

    @Override
    public void initViews() {
        getBinding().judgesView.setLayoutManager(Views.createVerticalLayoutManager((Context) getActivity()));
        getBinding().judgesView.setAdapter(adapter = createAdapter());
    }

    private BDRvListAdapter<LeagueMatchJudgeSelectItemViewModel> createAdapter() {
        return new BDRVFastAdapter<>(getActivity(), new IBDCreator<LeagueMatchJudgeSelectItemViewModel, LeagueMatchJudgeSelectItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_match_judge_select_item;
            }

            @Override
            public void bindBinding(BDRvHolder<LeagueMatchJudgeSelectItemViewModel> holder, LeagueMatchJudgeSelectItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.itemLayout.setOnClickListener(v -> {
                    // toggle the clicked judge and deselect all others
                    for (LeagueMatchJudgeSelectItemViewModel vm : adapter.getItems()) {
                        if (vm == holder.getItem()) {
                            holder.getItem().setSelected(!holder.getItem().isSelected());
                        } else {
                            vm.setSelected(false);
                        }
                    }

                    // A selection posts a copy of the judge rebuilt with this fragment's
                    // judgeType. A deselection posts null for that same type.
                    if (holder.getItem().isSelected()) {
                        EventHub.postEvent(new MatchJudgeSelectEvent(judgeType, holder.getItem().getJudge().newBuilder().judgeType(judgeType).build()));
                    } else {
                        EventHub.postEvent(new MatchJudgeSelectEvent(judgeType, null));
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        Ln.debug("call onLoadJudgeListSuccess(): pbJudgeList = [%s]", judgeList);

        // Each PBJudge becomes one row view model. The stream is bound to the fragment lifecycle,
        // switched between io and main threads, and collected into a single list before it reaches
        // the adapter.
        NullChecks.flattenToObservable(judgeList, value -> value.judges)
                .map(LeagueMatchJudgeSelectItemViewModel::new)
                .compose(bindLifeCycle())
                .compose(RxHelper.ioToMain())
                .toList()
                .subscribe(new SingleObserver<List<LeagueMatchJudgeSelectItemViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<LeagueMatchJudgeSelectItemViewModel> value) {
                        updateJudges(value);
                    }

                    private void updateJudges(List<LeagueMatchJudgeSelectItemViewModel> value) {
                        // Clearing before adding replaces the rows rather than appending to them,
                        // so a repeated initData does not duplicate judges.
                        adapter.clear();
                        adapter.addItems(value);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the adapter keeps whatever rows it already
                        // had.
                        Ln.debug("call onError(): e = [%s]", e);
                    }
                });
    }

    /**
     * Rows whose id is in ids are marked checked. A row ends selected only if its id equals
     * selectSingleJudge's id, with null ids counted as 0. For ids [3, 5] and a selected judge with
     * id 5, judge 3 ends checked and unselected, and judge 5 ends checked and selected. ids must
     * not be null, because its size is read.
     */
    public void markSelectedJudges(List<Long> ids, PBJudge selectSingleJudge) {
        Ln.debug("addOnPageChangeListener3:%s", adapter);

        // A call made before initViews or before the rows load is dropped and is not replayed.
        if (adapter == null || Collections.isEmpty(adapter.getItems())) {
            return;
        }

        Ln.debug("addOnPageChangeListener4:%s", ids.size());

        for (LeagueMatchJudgeSelectItemViewModel vm : adapter.getItems()) {
            if (ids.contains(Values.longOrZero(vm.getJudge().judgeId))) {
                vm.setChecked(true);
                vm.setSelected(true);
            } else {
                vm.setChecked(false);
            }
            if (selectSingleJudge != null && Values.longOrZero(vm.getJudge().judgeId) == Values.longOrZero(selectSingleJudge.judgeId)) {
                vm.setSelected(true);
            } else {
                vm.setSelected(false);
            }
        }
    }

    @Override
    public void bindEvents() {

    }
}
