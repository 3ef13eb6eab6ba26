/*
 * Shows a paged list of a league's team applications and opens a team's page when a row is tapped.
 * initView creates the presenter and sets up the DataView with a page loader that asks the
 * presenter for a page by leagueId, page size and a createdAtMs cursor. initData starts the first
 * load. The presenter answers through showTeamList, which hands DataView a source that maps each
 * proto apply to a TeamLeagueApply, or through showLoadError, which ends the current load.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.app.Activity;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamLeagueApplyListActivityBinding;
import com.braviro.amateur.databinding.TeamLeagueApplyListItemBinding;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyContract;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyPresenter;
import com.braviro.amateur.modules.league.viewmodel.teams.TeamLeagueApply;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commonui.view.DataView;

public class TeamLeagueApplyListActivity extends BaseBDActivity<TeamLeagueApplyListActivityBinding> implements TeamLeagueApplyContract.View {

    /**
     * Read once, when the class loads.
     */
    private static final int pageSize = ASUtils.getMaxCount();

    /**
     * Boxed, so it is null when the finder found no leagueId argument.
     */
    @Extra
    Integer leagueId;

    @AutoDetach
    TeamLeagueApplyPresenter presenter;

    /**
     * Assigned in initView, so initData and both presenter callbacks need initView to have run
     * first.
     */
    private DataView<TeamLeagueApply> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.team_league_apply_list_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_league_apply_list_activity);
        presenter = new TeamLeagueApplyPresenter(this);

        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        // The lambda's pageSize parameter shadows the constant and forwards whatever DataView
        // passes; nextPage is not used, and paging follows createdAtMs instead.
        dataView.setup(pageSize, createAdapter(this),
                (nextPage, pageSize, createdAtMs) -> presenter.loadTeamPage(leagueId, true, pageSize, createdAtMs));
    }

    @Override
    public void initData() {
        // Relies on dataView having been assigned in initView; calling it first would throw
        // NullPointerException.
        dataView.reload();
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The listener reads holder.getItem() when the row is clicked, so it opens the team of
     * whatever item the holder has at that moment.
     */
    private BDRVFastAdapter<TeamLeagueApply, TeamLeagueApplyListItemBinding> createAdapter(Activity activity) {
        return new BDRVFastAdapter<>(activity, new IBDCreator<TeamLeagueApply, TeamLeagueApplyListItemBinding>() {

            @Override
            public int getLayoutRes() {
                return R.layout.team_league_apply_list_item;
            }

            @Override
            public void bindBinding(final BDRvHolder<TeamLeagueApply> holder, TeamLeagueApplyListItemBinding binding) {
                super.bindBinding(holder, binding);
                // 跳 team 页
                holder.getItemView().setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TeamDetailActivityBuilder.create().setTeam(holder.getItem().getTeam()).start(getActivity());
                    }
                });
            }
        });
    }

    /**
     * DataView gets a function that builds the stream, not a ready list. Each proto apply becomes
     * one TeamLeagueApply, toList sends them as one list, and isNeedLoadMore is passed through
     * unchanged.
     */
    @Override
    public void showTeamList(boolean isNeedLoadMore, PBTeamLeagueApplyList pbTeamLeagueApplyList) {
        dataView.setDataFrom(isNeedLoadMore, () ->
                NullChecks.flattenToObservable(pbTeamLeagueApplyList, list -> list.apply)
                        .map(apply -> new TeamLeagueApply(apply))
                        .compose(RxHelper.<TeamLeagueApply>ioToMain()).compose(lifeCycleTransformer()).toList().toObservable());
    }

    @Override
    public void showLoadError(boolean isNeedLoadMore) {
        // Passes isNeedLoadMore on so DataView ends the kind of load that failed.
        dataView.finishLoading(isNeedLoadMore);
    }

    @Override
    public void setLoading(boolean isShowLoading) {

    }
}
