/*
 * Shows a paged list of leagues for one year and one city inside a fragment that reacts to
 * becoming visible. initViews connects a DataView to a presenter: each page request calls
 * presenter.loadLeagues with year and locationId, or, while locationId is still zero, feeds an
 * empty list after 200 ms. refresh and onChooseCityEvent set locationId and start reloads. Results
 * come back through the LoadView callbacks, where the hot-league success fills the view model and
 * hands its items to the DataView. year is filled from the "year" argument by the companion
 * Finder.
 */
package com.braviro.amateur.modules.match.ui.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.MatchDataListFragmentBinding;
import com.braviro.amateur.databinding.MatchDataListFragmentItemBinding;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.match.contract.data.MatchDataMainContract;
import com.braviro.amateur.modules.match.contract.data.MatchDataMainPresenter;
import com.braviro.amateur.modules.match.viewmodel.data.League;
import com.braviro.amateur.modules.match.viewmodel.data.MatchDataDetailViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MatchDataListFragment extends BaseLazyBDFragment<MatchDataListFragmentBinding> implements MatchDataMainContract.LoadView {

    /**
     * Computed once when the class loads and passed as the first argument to dataView.setup.
     */
    private static final int listType = ASUtils.getMaxCount();
    /**
     * Keeps 2017 only if no "year" argument is injected; MatchDataMainFragment passes the current
     * year or one of the three years before it.
     */
    @Extra int    year   = 2017;
    /**
     * Zero means no city is known yet, and the page callback then shows an empty list instead of
     * calling the presenter; refresh and onChooseCityEvent set it.
     */
    private int locationId = 0;

    private            DataView<League>          dataView;
    private MatchDataMainPresenter presenter;
    private MatchDataDetailViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.match_data_list_fragment;
    }

    @Override
    public void initViews() {
        // Presenter and view model are created before setup because the page callback and the
        // success callbacks use them.
        presenter = new MatchDataMainPresenter(this);
        viewModel = new MatchDataDetailViewModel();

        dataView = getBinding().dataView;
        ASUtils.setRefreshOffset(dataView.getRefreshLayout());

        // The DataView calls this for each page request; isReset is ignored, and page and pageSize
        // go to the presenter unchanged.
        dataView.setup(listType, createAdapter(), (isReset, page, pageSize) -> {
            Ln.debug("call mDataView(): locationId = [%s]", locationId);
            if (locationId != 0) {
                presenter.loadLeagues(year, locationId, page, pageSize);
            } else {
                // no location known yet: show an empty list after a short delay
                dataView.setDataFrom(true, () -> Observable.<List<League>>just(new ArrayList<>()).delaySubscription(200, TimeUnit.MILLISECONDS)
                    .compose(RxHelper.ioToMain()));
            }
        });

        RVDivider.addDefault(dataView.getRecyclerView());
    }

    @Override
    public void onVisible(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
        Ln.debug("year = [%s] locationId = [%s]", year, locationId);
        // onceVisible is passed on so refresh can skip reloading when the list already has items.
        refresh(onceVisible);
    }

    @SuppressLint("CheckResult")
    private void refresh(Boolean onceVisible) {
        // Skips only when onceVisible is true and the adapter holds items; for example,
        // onceVisible true with 0 items still fetches the city and reloads.
        if (onceVisible && dataView.getAdapter().getItemCount() != 0) return;
        Ln.debug("call refresh(): ");

        // Reads the current city through the io-to-main transformer, then updates locationId and
        // reloads; an error is only logged, leaving locationId and the list as they were.
        RxHelper.fromCreator(() -> getAppComponent().locationManager().getCurrentCity())
            .compose(RxHelper.ioToMain())
            .subscribe(city -> {
                    // When none is present the previous locationId is kept, so a city set earlier by
                    // onChooseCityEvent is not reset to zero.
                    locationId = city.isPresent() ? city.get().getCityOrProvinceId() : locationId;
                    // The reload comes after locationId is assigned, so the page callback sees the
                    // new id.
                    dataView.reload();
                    Ln.debug("year = [%s] locationId = [%s]", year, locationId);
                },
                throwable -> Ln.errorWithThrowable(throwable, "MatchDataListFragment get getLocation occurs error:" + throwable)
            );
    }

    @Override
    public void onInvisible(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void onLoadLeagueStart() {
        Ln.debug("call onLoadLeagueStart(): ");
        // The full loading view appears only over an empty list, so reloading a filled list keeps
        // its rows on screen.
        if (dataView.getAdapter().getItemCount() == 0) {
            dataView.getLoadingView().showLoading();
        }
    }

    @Override
    public void onLoadLeagueFailure(boolean isReset) {
    }

    @Override
    public void onLoadLeagueHotStart() {

    }

    @Override
    public void onLoadLeagueSuccess(boolean isReset, PBLeagueList pbLeagueList) {
        Ln.debug("call onLoadLeagueSuccess(): pbLeagueList = [%s]", pbLeagueList);
        // This callback only stores the list and does not touch the DataView; rows reach the
        // screen only when onLoadLeagueHotSuccess calls setDataFrom.
        viewModel.setAwayLeagues(pbLeagueList);
    }

    @Override
    public void onLoadLeagueHotFailure(boolean isReset) {
        // Ends the DataView's loading state for this reset or page request when the hot-league
        // request fails.
        dataView.finishLoading(isReset);
    }

    @Override
    public void onLoadLeagueHotSuccess(boolean isReset, PBLeagueList pbLeagueList) {
        Ln.debug("call onLoadLeagueHotSuccess(): isReset = [%s], pbLeagueList = [%s]", isReset, pbLeagueList);
        // viewModel.getItems is read inside the supplier, when the DataView subscribes, not at
        // this line; every item it returns is collected into one list for setDataFrom.
        viewModel.setHomeLeagues(pbLeagueList);
        dataView.setDataFrom(isReset, () ->
            Observable.fromIterable(viewModel.getItems())
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .toObservable()
        );
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initData() {

    }

    private BDRVMultiAdapter<League> createAdapter() {
        // Each row's view type comes from its League's getItemType: 1 and 2 use the hot and local
        // label layouts, 3 the league row, and 4 the no-data layout.
        return new BDRVMultiAdapter<League>(getActivity()) {
            @Override
            public int getItemViewType(int position) {
                return getItem(position).getItemType();
            }

            @Override
            public BDMultiHolder<League, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType, Context context, LayoutInflater inflater) {
                switch (viewType) {
                    case 1:
                        return new BDMultiHolder<>(inflater, R.layout.match_data_list_fragment_hot_label, parent);
                    case 2:
                        return new BDMultiHolder<>(inflater, R.layout.match_data_list_fragment_local_label, parent);
                    case 3:
                        // Only type 3 rows get a click listener; a click wraps this row's proto
                        // league in the league module's League and opens the league detail screen.
                        return new BDMultiHolder<League, MatchDataListFragmentItemBinding>(inflater, R.layout.match_data_list_fragment_item, parent) {
                            @Override
                            public void onInit() {
                                getItemView().setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        LeagueDetailActivityBuilder.create()
                                            .setLeague(new com.braviro.amateur.modules.league.viewmodel.common.League(getItem().getPbLeague()))
                                            .start(MatchDataListFragment.this.getActivity());
                                    }
                                });
                            }
                        };
                    case 4:
                        return new BDMultiHolder<>(inflater, R.layout.match_data_list_fragment_no_data, parent);
                    default:
                        // Any view type outside 1 to 4 throws here, so every League item must
                        // report one of those four types.
                        throw new NullPointerException();
                }
            }
        };
    }

    /**
     * Handles a city chosen elsewhere and delivered through the event bus.
     */
    @Subscribe
    public void onChooseCityEvent(ChooseCityEvent event) {
        Ln.debug("onChooseCityEvent:%s", event);
        // A null city and an unchanged city id both return early, so choosing the same city again
        // causes no reload.
        if (event.getCity() == null) return;
        if (locationId == event.getCity().getCityOrProvinceId()) return;
        locationId = event.getCity().getCityOrProvinceId();
        Ln.debug("onChooseCityEvent: locationId = [%s]", locationId);
        // When visible, the list scrolls to the top if it has items and reloads at once. When
        // hidden, the adapter is only emptied, so the old city's leagues are not shown and the
        // next refresh finds zero items and reloads.
        if (isLazyVisible()) {
            if (dataView.getAdapter().getItemCount() > 0) {
                dataView.layoutManager.scrollToPositionWithOffset(0, 0);
            }
            dataView.reload();
            return;
        }
        // Clearing and notifying together keep the RecyclerView in step with the emptied adapter.
        if (dataView.getAdapter() != null) {
            dataView.getAdapter().clear();
            dataView.getAdapter().notifyDataSetChanged();
        }
    }


}
