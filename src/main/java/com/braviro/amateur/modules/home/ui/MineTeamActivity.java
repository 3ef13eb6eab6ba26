/*
 * Picker screen: it shows teams passed in as a parcelable list and returns the tapped one.
 * initData puts the Team objects from "key_teams" straight into the adapter, with no view model
 * step. Each row's click listener puts that row's Team in the result intent, sets RESULT_OK and
 * closes the screen.
 */
package com.braviro.amateur.modules.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRecyclerBinding;
import unnamed.DataRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.ItemHolder;
import unnamed.ListUtils;
import unnamed.Logger;
import unnamed.RecyclerUtils;
import unnamed.ResourceUtils;
import unnamed.ThrottleClickListener;
import unnamed.UserTeamListItemBinding;

public class MineTeamActivity extends BaseBDActivity<ActivityRecyclerBinding> {
  private DataRecyclerAdapter<Team, UserTeamListItemBinding> teamAdapter;
  /**
   * This field starts empty but is replaced by the intent's list. The list is null if "key_teams"
   * is missing.
   */
  private List<Team> teams = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.mine_team_activity;
  }

  @Override
  public void beforeInitView() {
  }

  @Override
  public void initView() {
    titleBar.setTitle(R.string.title_mine_team);
    RecyclerUtils.addSpaceDecoration(getBinding().recyclerView, ResourceUtils.getDimension(R.dimen.dp_10));
    getBinding().recyclerView.setLayoutManager(ResourceUtils.newLinearLayoutManager((Context) getActivity()));
    teamAdapter = createAdapter();
    getBinding().recyclerView.setAdapter(teamAdapter);
  }

  @Override
  public void initListener() {
  }

  @Override
  public void initData() {
    teams = getIntent().getParcelableArrayListExtra("key_teams");
    Logger.debug("call initData(): mTeams = [%s]", teams);
    // The adapter is filled only when ListUtils.isNotEmpty accepts the list. Otherwise the list
    // stays empty.
    if (ListUtils.isNotEmpty(teams)) {
      // The items are replaced and the whole list is redrawn at once.
      teamAdapter.setItems(teams);
      teamAdapter.notifyDataSetChanged();
    }
  }

  private DataRecyclerAdapter<Team, UserTeamListItemBinding> createAdapter() {
    return new DataRecyclerAdapter<>(this, new ItemBinder<Team, UserTeamListItemBinding>() {
      @Override
      public int getLayoutId() {
        return R.layout.user_team_list_item;
      }

      @Override
      public void onCreateViewHolder(ItemHolder<Team> holder, UserTeamListItemBinding binding) {
        super.onCreateViewHolder(holder, binding);
        // The listener is attached once when the holder is created. Because it reads
        // binding.getItem() only when clicked, a recycled row returns the team it currently shows.
        holder.getItemView().setOnClickListener(new ThrottleClickListener() {
          @Override
          public void onThrottleClick(View v) {
            Intent intent = new Intent();
            // The caller receives the chosen Team under "key_team" with RESULT_OK.
            intent.putExtra("key_team", binding.getItem());
            setResult(RESULT_OK, intent);
            finish();
          }
        });
      }
    });
  }
}
