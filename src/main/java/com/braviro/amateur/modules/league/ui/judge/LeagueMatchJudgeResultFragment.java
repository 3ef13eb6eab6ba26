/*
 * Shows a paged list of a league's match results for judging. initViews sets up the DataView so
 * that each load calls presenter.loadResults with the league id and the page the view asks for.
 * The presenter answers through showResults or showLoadError, which pass the data or the failure
 * back to the DataView. initData must run after initViews, because it uses the dataView that
 * initViews assigns, and its reload call starts the first load.
 */
package com.braviro.amateur.modules.league.ui.judge;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.LeagueMatchJudgeListFragmentBinding;
import com.braviro.amateur.databinding.LeagueMatchJudgeListItemBinding;
import com.braviro.amateur.modules.league.contract.judge.LeagueMatchJudgeResultContract;
import com.braviro.amateur.modules.league.contract.judge.LeagueMatchJudgeResultPresenter;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;

public class LeagueMatchJudgeResultFragment extends BaseBDFragment<LeagueMatchJudgeListFragmentBinding> implements LeagueMatchJudgeResultContract.View {

    /**
     * Read once when the class loads and used as the page size for every load request.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    private DataView<LeagueMatchJudgeViewModel> dataView;

    /**
     * Marked for detaching; the finder calls presenter.detach() on teardown once the presenter is
     * set.
     */
    @AutoDetach
    LeagueMatchJudgeResultPresenter presenter;

    @Extra int titleRes;
    @Extra int leagueId;

    @Override
    public int getLayoutId() {
        return R.layout.league_match_judge_list_fragment;
    }

    @Override
    public void initViews() {
        dataView = getBinding().listView;
        dataView.setup(pageSize, createAdapter(),
                (isReset, page, size) -> presenter.loadResults(leagueId, page, size));
        dataView.getLoadingView().setEmptyTips("暂无赛果信息");
        RVDivider.addDefault(dataView.getRecyclerView());
    }

    private BDRvListAdapter<LeagueMatchJudgeViewModel> createAdapter() {
        return new BDRVFastAdapter<>(getActivity(), new IBDCreator<LeagueMatchJudgeViewModel, LeagueMatchJudgeListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_match_judge_list_item;
            }
        });
    }

    @Override
    public void initData() {
        presenter = new LeagueMatchJudgeResultPresenter(this);
        dataView.reload();
    }


    @Override
    public void showResults(boolean isReset, PBMatchList pbMatchList) {
        Ln.debug("call onLoadMatchListSuccess(): isReset = [%s], pbMatchList = [%s]", isReset, pbMatchList);
        // Each match becomes a view model with false as its flag, while the schedule list passes
        // true. toList gathers them so the DataView gets one list per response, and isReset is
        // passed through unchanged.
        dataView.setDataFrom(isReset,
                () -> NullChecks.flattenToObservable(pbMatchList, list -> list.matches)
                        .map(pbMatch -> new LeagueMatchJudgeViewModel(pbMatch, false))
                        .compose(RxHelper.ioToMain())
                        .compose(bindLifeCycle())
                        .toList()
                        .toObservable());
    }

    @Override
    public void showLoadError(boolean isReset) {
        Ln.debug("call onLoadMatchListFailure(): isReset = [%s]", isReset);
        // Ends the DataView's loading state for the same reset or paged request that failed.
        dataView.finishLoading(isReset);
    }

    @Override
    public void onRelease() {

    }

}
