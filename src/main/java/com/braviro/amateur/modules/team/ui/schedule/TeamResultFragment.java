/*
 * Shows a team's finished matches as a paged list whose rows open the match detail screen.
 * initView creates a presenter and wires the DataView. Its page requests, like initData, go
 * through requestMatchList, which asks the presenter for MATCH_RESULT matches. The presenter
 * replies through showMatchList, which turns each match into a TeamResultViewModel, or through
 * showMatchListFailed, which ends the load. initView must run before either reply, because both
 * use dataView.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TeamResultFragmentBinding;
import com.braviro.amateur.databinding.TeamResultItemBinding;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultContract;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultPresenter;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamResultViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchListType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;

public class TeamResultFragment extends BaseLazyBDFragment<TeamResultFragmentBinding> implements
        TeamScheduleResultContract.MatchListView {

    /**
     * Page size for the first load in initData, also passed to dataView.setup.
     */
    private static final int requestCode = ASUtils.getMaxCount();

    /**
     * Filled in from the "team" argument; requestMatchList does nothing while it or its getTeam()
     * is null.
     */
    @Extra
    Team team;

    /**
     * Released by the finder's detach() when non-null.
     */
    @AutoDetach
    TeamScheduleResultPresenter presenter;
    private DataView<TeamResultViewModel> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.team_result_fragment;
    }

    @Override
    public void initView() {
        // The fragment implements only MatchListView, so null is passed for the second view.
        presenter = new TeamScheduleResultPresenter(this, null);
        dataView = getBinding().dataView;
        ASUtils.setRefreshOffset(dataView.getRefreshLayout());
        dataView.setup(requestCode, createAdapter(), (isReset, page, pageSize) -> {
            requestMatchList(page, pageSize);
        });
    }


    /**
     * The click listener is attached once per binding and reads holder.getItem() when tapped, so a
     * recycled row opens the match it currently shows.
     */
    private BDRvListAdapter<TeamResultViewModel> createAdapter() {
        return new BDRVFastAdapter<>(getContext(),
                new IBDCreator<TeamResultViewModel, TeamResultItemBinding>() {
                    @Override
                    public int getLayoutRes() {
                        return R.layout.team_result_item;
                    }

                    @Override
                    public void bindBinding(BDRvHolder<TeamResultViewModel> holder,
                            TeamResultItemBinding binding) {
                        super.bindBinding(holder, binding);
                        // Opens match detail on page index 0 for the tapped row's match.
                        binding.itemLayout.setOnClickListener(view -> MatchDetailActivityBuilder
                                .create()
                                .setMatch(holder.getItem().getMatch())
                                .setPageIndex(0)
                                .start(getActivity()));
                    }

                    @Override
                    public void bindItem(BDRvHolder<TeamResultViewModel> holder, int position,
                            TeamResultViewModel viewModel, TeamResultItemBinding binding) {
                        // Runs on every bind after the base binding; null red counts are shown as
                        // 0 through Values.intOrZero.
                        super.bindItem(holder, position, viewModel, binding);
                        binding.awayTeamView.setCardInfo(viewModel.getMatch().homeTeam.name,
                                Values.intOrZero(viewModel.getMatch().homeRed), 0, 0, false);
                        binding.homeTeamView.setCardInfo(viewModel.getMatch().awayTeam.name,
                                Values.intOrZero(viewModel.getMatch().awayRed), 0, 0, true);
                    }
                });
    }


    @Override
    public void initData() {
        requestMatchList(0, requestCode);
    }


    private void requestMatchList(int page, int pageSize) {
        if (team == null || team.getTeam() == null) {
            return;
        }
        // teamId is unboxed with intValue here, and MATCH_RESULT selects the list type requested
        // from the presenter.
        presenter.loadMatchList(team.getTeam().teamId.intValue(), PBMatchListType.MATCH_RESULT, page, pageSize);
    }

    /**
     * Visibility changes only log; loading starts from initData and the DataView.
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
    public void showMatchList(boolean isReset, PBMatchList pbMatchList) {
        Ln.debug("call onLoadMatchListSuccess(): pbMatchList = [%s]", pbMatchList);
        // Each match is paired with this team's id in its view model. toList delivers the page to
        // the DataView as one list together with isReset.
        dataView.setDataFrom(isReset, () -> NullChecks
                .flattenToObservable(pbMatchList, r -> r.matches)
                .map(pbMatch -> new TeamResultViewModel(pbMatch, team.getTeam().teamId))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .toObservable());
    }

    @Override
    public void showMatchListFailed(boolean isReset) {
        Ln.debug("call onLoadMatchListFailure():");
        // isReset is handed back so the DataView can end the load it started.
        dataView.finishLoading(isReset);
    }

    @Override
    public void initListener() {
        // Click listeners are set per item in the adapter.
    }

}
