/*
 * Connects MineMainFragment's views and presenters to the provider-based injection contract.
 * inject builds a single OnSingleClickListener that forwards to target.onMineItemClick and
 * attaches it to eighteen views. Each view is found by resolving an id name through the provider
 * and looking it up in host, and the names mirror the @OnSingleClick list on onMineItemClick.
 * detach calls detach on each of the six @AutoDetach presenters that is not null. getLayoutResId
 * leaves the answer entirely to the provider, and unSubscribe does nothing.
 */
package com.braviro.amateur.modules.mine.ui;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class MineMainFragment$$Finder implements IFinder<MineMainFragment> {
    @Override
    public int getLayoutResId(MineMainFragment target, IProvider provider) {
        // The result comes only from the provider; the fragment names its layout separately in
        // getLayoutId.
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(final MineMainFragment target, Object host, IProvider provider) {
        OnSingleClickListener singleClick;
        // One listener instance is shared by every view below, so onMineItemClick must tell the
        // taps apart by the view's id.
        singleClick = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                target.onMineItemClick(v);
            }
        };

        // Each id name must match an entry in the @OnSingleClick list on
        // MineMainFragment.onMineItemClick, because that method dispatches on R.id constants. A
        // name added here without a branch there falls into its loginClick path.
        provider.findView(host, provider.getIdValue(target, "R.id.in_mine_main_login")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.dtv_mine_team")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.dtv_mine_statistic")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.dtv_mine_tour")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.unlogin_mine_team")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.unlogin_mine_statistic")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.unlogin_mine_tour")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.dtv_information_feedback")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.dtv_recommed_share")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.dtv_about_us")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.action_score_shop")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.ly_user_topic")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.ly_user_collection")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.ly_user_league")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.tv_create_team")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.tv_team_create")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.tv_team_join")).setOnClickListener(singleClick);
        provider.findView(host, provider.getIdValue(target, "R.id.txt_disclaimer")).setOnClickListener(singleClick);
    }

    @Override
    public void unSubscribe(MineMainFragment target) {
    }

    @Override
    public void detach(MineMainFragment target) {
        // Each check is needed because the presenters are created in the fragment's initView and
        // initData, so detach can run while some of them are still null.
        if (target.leagueListPresenter != null) target.leagueListPresenter.detach();
        if (target.schedulePresenter != null) target.schedulePresenter.detach();
        if (target.mineTeamPresenter != null) target.mineTeamPresenter.detach();
        if (target.statisticsPresenter != null) target.statisticsPresenter.detach();
        if (target.detailPresenter != null) target.detailPresenter.detach();
        if (target.clickMyTeamPresenter != null) target.clickMyTeamPresenter.detach();
    }

}
