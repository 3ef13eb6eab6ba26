/*
 * Lists the leagues handed in by the caller and returns the one the user taps as the activity
 * result. initView sets up the recycler view and attaches the adapter. initData reads a
 * serializable list of PBLeague from the "key_leagues" extra, wraps each league in a
 * LeagueListViewModel through an Rx stream and adds the whole batch to the adapter. Tapping a row
 * puts that row's PBLeague under "key_league", sets RESULT_OK and finishes.
 */
package com.braviro.amateur.modules.topic.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueListItemBinding;
import com.braviro.amateur.databinding.MineTeamActivityBinding;
import com.braviro.amateur.modules.league.ui.LeagueAdapter;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MineLeagueActivity extends BaseBDActivity<MineTeamActivityBinding> {

    /**
     * Holds LeagueListViewModel wrappers, not raw PBLeague objects; the rows only reach the raw
     * league again through getPbLeague when clicked.
     */
    private BDRVFastAdapter<LeagueListViewModel, LeagueListItemBinding> leagueAdapter;
    /**
     * The initial empty list is replaced in initData by the intent extra, which is null when
     * "key_leagues" was never put.
     */
    private List<PBLeague> leagues = new ArrayList<>();


    @Override
    public int getLayoutId() {
        // Shares its layout with MineTeamActivity, which is why the recycler view is reached as
        // teamRecyclerView.
        return R.layout.mine_team_activity;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_mine_league);
        // Draws dividers between rows with a dp_10 left inset, converted to pixels.
        RVDivider.addWithLeftInset(getBinding().teamRecyclerView, Views.getDimenPixelSize(R.dimen.dp_10));
        getBinding().teamRecyclerView.setLayoutManager(Views.createVerticalLayoutManager(getActivity()));
        // initData and its subscriber add items to leagueAdapter, so the adapter must be created
        // and attached here first.
        leagueAdapter = createAdapter();
        getBinding().teamRecyclerView.setAdapter(leagueAdapter);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The stored Serializable is cast to a list without checking its elements, so a wrong
        // element type would only fail later, when the stream maps it.
        leagues = (List<PBLeague>) getIntent().getSerializableExtra("key_leagues");
        Ln.debug("call initData(): mTeams = [%s]", leagues);
        // When the list is null or empty, nothing is subscribed and the list stays empty.
        if (Collections.isNotEmpty(leagues)) {
            // toList gathers every mapped view model into one Single, so the adapter receives one
            // batch and is refreshed once; for three leagues, onSuccess gets a list of three view
            // models.
            Observable.fromIterable(leagues).map(LeagueListViewModel::new)
                    .compose(RxHelper.ioToMain()).compose(lifeCycleTransformer()).toList()
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Object o) {
                            // The raw SingleObserver delivers the value as Object; it is the
                            // List<LeagueListViewModel> built by toList.
                            updateList((List<LeagueListViewModel>) o);
                        }

                        public void updateList(List<LeagueListViewModel> leagueViewModels) {
                            // addItems appends to whatever the adapter already holds, and
                            // notifyDataSetChanged then redraws every row.
                            leagueAdapter.addItems(leagueViewModels);
                            leagueAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Builds the list adapter: rows use league_list_item, each bound row gets its state views
     * filled in, and a row click ends the activity with the tapped league.
     */
    private BDRVFastAdapter<LeagueListViewModel, LeagueListItemBinding> createAdapter() {
        return new BDRVFastAdapter<>(this,
                new IBDCreator<LeagueListViewModel, LeagueListItemBinding>() {
                    @Override
                    public int getLayoutRes() {
                        return R.layout.league_list_item;
                    }

                    @Override
                    public void bindItem(BDRvHolder<LeagueListViewModel> holder, int position, LeagueListViewModel viewModel,
                                         LeagueListItemBinding binding) {
                        super.bindItem(holder, position, viewModel, binding);
                        // Marks the holder non-recyclable, so RecyclerView does not return it to
                        // the pool to be reused for another league.
                        holder.setIsRecyclable(false);
                        // Uses the same state-view binding as LeagueAdapter, so rows look as they
                        // do in the league list.
                        LeagueAdapter.bindStateViews(viewModel, binding);
                    }

                    @Override
                    public void bindBindingWithAdapter(BDRvHolder<LeagueListViewModel> holder,
                                                       LeagueListItemBinding binding, RecyclerView.Adapter adapter) {
                        super.bindBindingWithAdapter(holder, binding, adapter);
                        // The listener is attached once per holder, but it reads
                        // binding.getViewModel() at click time, so it returns whichever league is
                        // bound to that row when tapped.
                        holder.getItemView().setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                Intent data = new Intent();
                                data.putExtra("key_league", binding.getViewModel().getPbLeague());
                                setResult(Activity.RESULT_OK, data);
                                // setResult comes before finish, so the caller's onActivityResult
                                // receives RESULT_OK with the "key_league" extra.
                                finish();
                            }
                        });
                    }
                });
    }
}
