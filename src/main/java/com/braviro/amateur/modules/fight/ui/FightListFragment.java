/*
 * Shows a paged list of fights for one city, with an advertisement view as the list header.
 * initViews creates both presenters, the adapter and a page loader on the DataView. Each time the
 * loader is asked for a page, it works out cityId, asks FightListPresenter for that page, and on
 * the first page also asks AdGetPresenter for the header ad. The presenters reply through the View
 * callbacks below, which feed Rx observables into the DataView. Otto events update cityId, patch a
 * single row, or reload the list. cityId is the state they all share, and 0 means no city is known
 * yet.
 */
package com.braviro.amateur.modules.fight.ui;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.AdLayoutBinding;
import com.braviro.amateur.databinding.FightListFragmentBinding;
import com.braviro.amateur.databinding.FightListItemBinding;
import com.braviro.amateur.events.fight.FightCreateEvent;
import com.braviro.amateur.events.fight.FightStatusChangeEvent;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetContract;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetPresenter;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.fight.contract.list.FightListContract;
import com.braviro.amateur.modules.fight.contract.list.FightListPresenter;
import com.braviro.amateur.modules.fight.viewmodel.list.FightListViewModel;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.fight.PBFightList;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FightListFragment extends BaseBDFragment<FightListFragmentBinding> implements AdGetContract.View, FightListContract.View {

    /**
     * Read once when the class loads and passed to the DataView as the page size.
     */
    private static final int pageSize = ASUtils.getMaxCount();

    /**
     * Package-private so the Finder's detach can reach these fields; each is detached there if it
     * is not null.
     */
    @AutoDetach
    FightListPresenter presenter;
    @AutoDetach
    AdGetPresenter adPresenter;
    /**
     * Holds 0 until a city comes from the location manager or a ChooseCityEvent; the loader never
     * calls the presenter while it is 0.
     */
    private int cityId;
    private AdLayoutBinding adBinding;
    private DataView<FightListViewModel> listView;

    @Override
    public int getLayoutId() {
        return R.layout.fight_list_fragment;
    }

    @Override
    public void initViews() {
        presenter = new FightListPresenter(this);
        listView = getBinding().dataView;
        RVDivider.addDefault(listView.getRecyclerView());
        ASUtils.setRefreshOffset(listView.getRefreshLayout());
        // The loader gets isReset, pageIndex and pageCount. For example, pageIndex 0 requests
        // fights and the ad, and pageIndex 2 requests fights only.
        listView.setup(pageSize, createAdapter(), (isReset, pageIndex, pageCount) -> {
            // Fills cityId lazily on the first request after the location manager knows a city, so
            // a later event-chosen city is not overwritten.
            if (cityId == 0 && getAppComponent().locationManager().getCurrentCity() != null) {
                cityId = getAppComponent().locationManager().getCurrentCity().getCityOrProvinceId();
            }
            if (cityId != 0) {
                presenter.loadFightList(cityId, pageIndex, pageCount);
                // Only the first page refreshes the header ad, so loading more pages does not
                // request the ad again.
                if (pageIndex == 0) {
                    List<PBInventoryType> list = new ArrayList<>();
                    list.add(PBInventoryType.INVENTORY_FIGHT_LIST_FIRST_AD);
                    adPresenter.loadOfficialAds(list);
                }
            } else{
                // With no city, an empty list is delivered on the main thread after one second,
                // which ends the load with no rows instead of calling the presenter.
                listView.setDataFrom(true,
                        () -> Observable.just(new ArrayList<FightListViewModel>())
                                .delaySubscription(1000, TimeUnit.MILLISECONDS)
                                .compose(RxHelper.ioToMain())
                );
            }
        });

        adPresenter = new AdGetPresenter(this);
        // Inflated with no parent and not attached, so the root can be handed to the adapter as a
        // header view.
        adBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.ad_layout, null, false);
        listView.setHeaderAsItem(false);
        listView.getRecyclerView().getAdapter().addHeaderView(adBinding.getRoot());
    }

    @Override
    public void initListeners() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Reloads only when the location manager already has a city; otherwise cityId stays 0
        // until a ChooseCityEvent or a load finds one.
        City city = getAppComponent().locationManager().getCurrentCity();
        if (city != null) {
            cityId = city.getCityOrProvinceId();
            listView.reload();
        }
    }

    @Override
    public void onLoadEmpty() {
        // The empty state is shown only while no rows are displayed, so an empty later page does
        // not cover rows already loaded.
        if (listView.getAdapter().getItemCount() == 0) {
            listView.setDataFrom(true,
                    () -> Observable.just(new ArrayList<FightListViewModel>())
                            .compose(RxHelper.ioToMain())
            );
        }
    }

    @Override
    public void onLoadFightListSuccess(boolean isReset, PBFightList response) {
        Ln.debug("call onLoadListSuccess(): isReset = [%s], response = [%s]", isReset, response);
        // Streams response.fights through NullChecks.flattenToObservable, wraps each in a
        // FightListViewModel, and moves to the main thread bound to the fragment lifecycle. It
        // then collects the rows into one list, so the DataView receives a single emission;
        // isReset is passed through unchanged.
        listView.setDataFrom(isReset, () ->
                NullChecks.flattenToObservable(response, r -> r.fights)
                        .map(FightListViewModel::new)
                        .compose(RxHelper.ioToMain())
                        .compose(bindLifeCycle())
                        .toList()
                        .toObservable()
        );
    }

    @Override
    public void onLoadFightListFailure(boolean isReset) {
        // Only finishes the pending load for the given reset flag; no rows are set here.
        listView.finishLoading(isReset);
    }

    @Override
    public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
        Ln.debug("call onLoadAdPlacementListSuccess(): pbAdPlacementList = [%s]", pbAdPlacementList);
        // Only the first placement is shown; a null list or an empty placements list clears the ad
        // view with null.
        if (pbAdPlacementList != null && Collections.isNotEmpty(pbAdPlacementList.placements)) {
            adBinding.adView.setPlacement(pbAdPlacementList.placements.get(0));
        } else {
            adBinding.adView.setPlacement(null);
        }
    }

    @Override
    public void onLoadAdPlacementListFailure() {
        // Failure is only logged; the ad view keeps whatever placement it had.
        Ln.debug("call onLoadAdPlacementListFailure():");
    }

    private BDRvListAdapter<FightListViewModel> createAdapter() {
        // Each bound row gets three click targets that read the holder's current item at click
        // time, not at bind time.
        return new BDRVFastAdapter<>(getContext(), new IBDCreator<FightListViewModel, FightListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.fight_list_item;
            }

            @Override
            public void bindBinding(BDRvHolder<FightListViewModel> vh, FightListItemBinding binding) {
                super.bindBinding(vh, binding);
                binding.rootLayout.setOnClickListener(v -> FightDetailActivityBuilder.newBuilder()
                        .setFight(vh.getItem().getFight())
                        .start(getActivity()));
                // The team detail screen gets a Team built from only the host team id.
                binding.hostLayout.setOnClickListener(v -> TeamDetailActivityBuilder.create()
                        .setTeam(new Team(new PBTeam.Builder().teamId(vh.getItem().getFight().team.teamId).build()))
                        .start(getActivity()));
                binding.guestLayout.setOnClickListener(v -> {
                    // Until a team has accepted the fight there is no guest team to open, so the
                    // guest area opens the fight detail instead.
                    if (vh.getItem().getFight().acceptTeam == null) {
                        FightDetailActivityBuilder.newBuilder()
                                .setFight(vh.getItem().getFight())
                                .start(getActivity());
                    } else {
                        TeamDetailActivityBuilder.create()
                                .setTeam(new Team(new PBTeam.Builder().teamId(vh.getItem().getFight().acceptTeam.teamId).build()))
                                .start(getActivity());
                    }
                });
            }
        });
    }

    @Subscribe
    public void onChooseCityEvent(ChooseCityEvent event) {
        Ln.debug("onChooseCityEvent:%s", event);
        // A null city is ignored, and so is a city whose id equals cityId, so choosing the current
        // city again does not reload.
        if (event.getCity() == null) {
            return;
        }
        if (cityId == event.getCity().getCityOrProvinceId()) {
            return;
        }
        // 城市changed
        cityId = event.getCity().getCityOrProvinceId();
        // 第一条显示重置
        if (listView.getAdapter().getItemCount() > 0) {
            // Scrolls to the top before reloading, so the new city's list starts at its first row.
            listView.layoutManager.scrollToPositionWithOffset(0, 0);
        }
        // A hidden fragment does not reload, but cityId is already updated, so its next load uses
        // the new city.
        if (!isHidden()) {
            listView.reload();
        }
    }

    @Subscribe
    public void onFightStatusChangeEvent(FightStatusChangeEvent event) {
        Ln.debug("onFightStatusChangeEvent:%s", event);
        // Linear search by fightId that stops at the first match; when no row matches, nothing
        // changes.
        for (FightListViewModel vm : listView.getAdapter().getItems()) {
            if (Numbers.isEqual(vm.getFight().fightId, event.getPbFight().fightId)) {
                vm.setFight(event.getPbFight());
                break;
            }
        }
    }

    @Subscribe
    public void onFightCreateEvent(FightCreateEvent event) {
        Ln.debug("onFightCreateEvent:%s", event);
        // Any newly created fight causes a full reload of the list.
        listView.reload();
    }
}
