/*
 * Lists the zones of one league and opens the zone-creation screen for either an existing zone or
 * a new one. DataView requests data through the loader callback, which passes the league id to
 * LeagueZoneManagePresenter. The presenter answers through showLeagueList or showLoadFailure, and
 * a LeagueZoneCreateEvent triggers a fresh load. initViews must run before initPresenter, because
 * initPresenter reloads the dataView that initViews sets up.
 */
package com.braviro.amateur.modules.league.ui.manage;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueZoneManageActivityBinding;
import com.braviro.amateur.databinding.LeagueZoneManageListItemBinding;
import com.braviro.amateur.events.league.LeagueZoneCreateEvent;
import com.braviro.amateur.modules.league.contract.manage.LeagueZoneManageContract;
import com.braviro.amateur.modules.league.contract.manage.LeagueZoneManagePresenter;
import com.braviro.amateur.modules.league.ui.zone.LeagueZoneCreateActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.manage.LeagueZoneManageItemViewModel;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

public class LeagueZoneManageActivity extends BaseBDActivity<LeagueZoneManageActivityBinding> implements LeagueZoneManageContract.View {
    /**
     * Injected from the "pbLeague" extra. Every load and the create action dereference it, so it
     * must be present.
     */
    @Extra
    PBLeague league;

    private LeagueZoneManagePresenter presenter;

    private DataView<LeagueZoneManageItemViewModel> dataView;

    @Override
    public int getLayoutId() {
        return R.layout.league_zone_manage_activity;
    }

    @Override
    public void initViews() {
        topBar.setTitle(R.string.title_league_zone_manage_activity);
        topBar.setRightActionText(R.string.title_league_zone_create_activity);

        dataView = getBinding().dataView;
        RVDivider.addDefault(dataView.getRecyclerView());
        // The loader ignores isRefresh, offset and limit and always requests the league's whole
        // zone list. A null leagueId is sent as 0.
        dataView.setup(1000, createAdapter(), (isRefresh, offset, limit) -> {
            presenter.loadLeagues(Values.intOrZero(league.leagueId));
        });
    }

    private BDRvListAdapter<LeagueZoneManageItemViewModel> createAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<LeagueZoneManageItemViewModel, LeagueZoneManageListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_zone_manage_list_item;
            }

            @Override
            public void bindBinding(BDRvHolder<LeagueZoneManageItemViewModel> holder, LeagueZoneManageListItemBinding binding) {
                super.bindBinding(holder, binding);
                // Tapping a row opens LeagueZoneCreateActivity with that row's own league object.
                binding.getRoot().setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        LeagueZoneCreateActivityBuilder.create()
                                .setLeague(holder.getItem().getLeague())
                                .start(getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void onClickTopBarRightAction(View v) {
        super.onClickTopBarRightAction(v);
        // A new zone starts as a PBLeague whose only field set here is metaLeagueId, copied from
        // this league's leagueId.
        LeagueZoneCreateActivityBuilder.create()
                .setLeague(new PBLeague.Builder().metaLeagueId(league.leagueId).build())
                .start(getActivity());
    }

    @Override
    public void initPresenter() {
        presenter = new LeagueZoneManagePresenter(this);

        // The first load starts only after the presenter exists, because the loader callback
        // dereferences presenter.
        dataView.reload();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void showLeagueList(PBLeagueList pbLeagueList) {
        dataView.setDataFrom(true, () -> {
            // Each PBLeague becomes one row view model, built off the main thread and bound to the
            // activity lifecycle. The whole list reaches dataView as a single emission.
            return NullChecks.flattenToObservable(pbLeagueList, value -> value.leagues)
                    .map(LeagueZoneManageItemViewModel::new)
                    .compose(lifeCycleTransformer())
                    .compose(RxHelper.ioToMain())
                    .toList()
                    .toObservable();
        });
    }

    @Override
    public void showLoadFailure() {
        // Ends the pending load so that dataView stops waiting for data.
        dataView.finishLoading(true);
    }

    @Subscribe
    public void onLeagueZoneCreateSuccessEvent(LeagueZoneCreateEvent event) {
        Ln.debug("onLeagueZoneCreateSuccessEvent: event = [%s]", event);
        // A created zone is not inserted locally; the whole list is fetched again through the same
        // loader path.
        dataView.reload();
    }


    @Override
    public void releaseResources() {

    }
}
