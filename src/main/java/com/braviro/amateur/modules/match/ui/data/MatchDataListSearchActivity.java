/*
 * Searches leagues by a keyword passed in the start intent and shows the results as a paged list
 * of clickable rows. initViews creates the presenter and a DataView whose page callback calls
 * presenter.search with keyWord, page and pageSize. loadData starts loading by reloading the
 * DataView. Results arrive in onLoadLeagueSuccess, which converts each proto league to a League
 * and hands the list to the DataView. A row click opens the league detail screen.
 */
package com.braviro.amateur.modules.match.ui.data;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.MatchDataListFragmentItemBinding;
import com.braviro.amateur.databinding.MatchDataListSearchActivityBinding;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.match.contract.data.MatchDataListSearchContract;
import com.braviro.amateur.modules.match.contract.data.MatchDataListSearchPresenter;
import com.braviro.amateur.modules.match.viewmodel.data.League;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commonui.view.DataView;

public class MatchDataListSearchActivity extends BaseBDFragmentActivity<MatchDataListSearchActivityBinding> implements MatchDataListSearchContract.LoadView {

    private static final int listType = ASUtils.getMaxCount();
    /**
     * Marked AutoDetach; the companion Finder's detach calls presenter.detach when this field is
     * set.
     */
    @AutoDetach MatchDataListSearchPresenter presenter;
    /**
     * Filled from the "mKeyWord" extra and passed to search unchanged, so it stays null if the
     * extra was never set.
     */
    @Extra                                String      keyWord;
    private                                       DataView<League> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.match_data_list_search_activity;
    }

    @Override
    public void initViews() {
        topBar.setTitle(R.string.title_match_data_search_activity);

        presenter = new MatchDataListSearchPresenter(this);

        dataView = getBinding().dataView;
        ASUtils.setRefreshOffset(dataView.getRefreshLayout());

        // Every page request, reset or not, searches with the same keyword; isReset is not used
        // here.
        dataView.setup(listType, createAdapter(), (isReset, page, pageSize) -> {
            presenter.search(keyWord, page, pageSize);
        });

        RVDivider.addDefault(dataView.getRecyclerView());
    }

    @Override
    public void loadData() {
        // The reload runs through the page callback registered in initViews, so it ends in
        // presenter.search.
        reload();
    }

    private void reload() {
        dataView.reload();
    }

    private BDRVFastAdapter<League, MatchDataListFragmentItemBinding> createAdapter() {
        return new BDRVFastAdapter<>(getActivity(), new IBDCreator<League, MatchDataListFragmentItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.match_data_list_fragment_item;
            }

            @Override
            public void bindBinding(BDRvHolder<League> holder, MatchDataListFragmentItemBinding binding) {
                // After the base binding, the listener reads holder.getItem at click time, so a
                // reused holder opens the league it currently shows.
                super.bindBinding(holder, binding);
                binding.itemLayout.setOnClickListener(view -> {
                    LeagueDetailActivityBuilder.create()
                        .setLeague(new com.braviro.amateur.modules.league.viewmodel.common.League(holder.getItem().getPbLeague()))
                        .start(MatchDataListSearchActivity.this.getActivity());
                });
            }
        });
    }

    @Override
    public void onLoadLeagueStart() {

    }

    @Override
    public void onLoadLeagueFailure(boolean isReset) {

    }

    @Override
    public void onLoadLeagueSuccess(boolean isReset, PBLeagueList pbLeagueList) {
        // Each proto in pbLeagueList.leagues is mapped with League.fromProto, passed through the
        // io-to-main and lifecycle transformers, and collected into one list for the DataView.
        dataView.setDataFrom(isReset, () ->
            NullChecks.flattenToObservable(pbLeagueList, leagues -> leagues.leagues)
                .map(League::fromProto)
                .compose(RxHelper.ioToMain())
                .compose(lifeCycleTransformer())
                .toList().toObservable()
        );
    }

    @Override
    public void bindListeners() {

    }

    public void onDetachView() {

    }
}
