/*
 * Picker screen: it shows leagues passed in through the intent and returns the tapped one.
 * initData reads the serialized list under "key_leagues" and turns each entry into a
 * LeagueViewModel on an Rx chain bound to the lifecycle. The chain's single list is given to the
 * adapter. Each row is drawn by LeagueAdapter.bindLeague. A tap puts that row's league in the
 * result intent, sets RESULT_OK and closes the screen.
 */
package com.braviro.amateur.modules.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.modules.league.ui.LeagueAdapter;
import com.braviro.as.protos.league.PBLeague;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRecyclerBinding;
import unnamed.DataRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.ItemHolder;
import unnamed.LeagueListItemBinding;
import unnamed.LeagueViewModel;
import unnamed.ListDataSource;
import unnamed.ListUtils;
import unnamed.Logger;
import unnamed.RecyclerUtils;
import unnamed.ResourceUtils;
import unnamed.ResultObserver;
import unnamed.RxSchedulers;
import unnamed.SubscriptionHandle;
import unnamed.ThrottleClickListener;

public class MineLeagueActivity extends BaseBDActivity<ActivityRecyclerBinding> {
  private DataRecyclerAdapter<LeagueViewModel, LeagueListItemBinding> leagueAdapter;
  /**
   * This field starts as an empty list but is replaced by whatever the intent holds. That may be
   * null if the extra is absent.
   */
  private List<PBLeague> teams = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.mine_team_activity;
  }

  @Override
  public void beforeInitView() {
  }

  @Override
  public void initView() {
    titleBar.setTitle(R.string.title_mine_league);
    // Rows are spaced by a 10dp decoration and laid out in one vertical list.
    RecyclerUtils.addSpaceDecoration(getBinding().recyclerView, ResourceUtils.getDimension(R.dimen.dp_10));
    getBinding().recyclerView.setLayoutManager(ResourceUtils.newLinearLayoutManager((Context) getActivity()));
    leagueAdapter = createAdapter();
    getBinding().recyclerView.setAdapter(leagueAdapter);
  }

  @Override
  public void initListener() {
  }

  @Override
  public void initData() {
    // The unchecked cast trusts that the sender put a List of PBLeague under this key.
    teams = (List<PBLeague>) getIntent().getSerializableExtra("key_leagues");
    Logger.debug("call initData(): mTeams = [%s]", teams);
    // Nothing is loaded unless ListUtils.isNotEmpty accepts the list, so the screen then stays
    // empty.
    if (ListUtils.isNotEmpty(teams)) {
      // Each league becomes a LeagueViewModel, and the results are gathered into one list before
      // showLeagues runs.
      ListDataSource.fromIterable(teams).map(LeagueViewModel::new)
          .compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).toList().subscribe(new ResultObserver<List<LeagueViewModel>>() {
        @Override
        public void onSuccess(List<LeagueViewModel> leagues) {
          showLeagues(leagues);
        }

        @Override
        public void onError(Throwable throwable) {}

        @Override
        public void onSubscribe(SubscriptionHandle disposable) {}
      });
    }
  }

  public void showLeagues(List<LeagueViewModel> leagues) {
    // The items are replaced and the whole list is redrawn, since no item-level change is
    // reported.
    leagueAdapter.setItems(leagues);
    leagueAdapter.notifyDataSetChanged();
  }

  private DataRecyclerAdapter<LeagueViewModel, LeagueListItemBinding> createAdapter() {
    return new DataRecyclerAdapter<>(this, new ItemBinder<LeagueViewModel, LeagueListItemBinding>() {
      @Override
      public int getLayoutId() {
        return R.layout.league_list_item;
      }

      @Override
      public void onBindViewHolder(ItemHolder<LeagueViewModel> holder, int position, LeagueViewModel viewModel, LeagueListItemBinding binding) {
        super.onBindViewHolder(holder, position, viewModel, binding);
        // Marking the holder as not recyclable keeps each league row bound to its own view.
        holder.setIsRecyclable(false);
        LeagueAdapter.bindLeague(viewModel, binding);
      }

      @Override
      public void onViewHolderCreated(ItemHolder<LeagueViewModel> holder, LeagueListItemBinding binding, RecyclerView.Adapter adapter) {
        super.onViewHolderCreated(holder, binding, adapter);
        // The listener is attached once per holder but reads binding.getItem() at click time, so
        // it returns the league currently shown in that row.
        holder.getItemView().setOnClickListener(new ThrottleClickListener() {
          @Override
          public void onThrottleClick(View v) {
            Intent intent = new Intent();
            // The caller receives the chosen league under "key_league" with RESULT_OK.
            intent.putExtra("key_league", binding.getItem().getLeague());
            setResult(RESULT_OK, intent);
            finish();
          }
        });
      }
    });
  }
}
