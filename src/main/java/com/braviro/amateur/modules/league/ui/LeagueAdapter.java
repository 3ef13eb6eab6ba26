/*
 * Builds the adapter for league list rows and routes a tap on a row to a screen that depends on
 * the league's type, its status and the page that created the adapter. create supplies an item
 * creator that binds the row layout and attaches one click listener per holder. That listener
 * reads the holder's current item at click time, not at bind time. bindStateViews is shared by the
 * row binding. It shows one of two stubbed sub-layouts, inflating each one lazily, so a root-zone
 * league and a child league render differently within the same row layout.
 */
package com.braviro.amateur.modules.league.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.LeagueListItemBinding;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.ui.info.LeagueInfoActivityBuilder;
import com.braviro.amateur.modules.league.ui.manage.LeagueZoneManageActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Values;

public class LeagueAdapter extends BDRVFastAdapter<LeagueListViewModel, LeagueListItemBinding> {

  public LeagueAdapter(Context context, IBDCreator<LeagueListViewModel, LeagueListItemBinding> creator) {
    super(context, creator);
  }

  /**
   * Identifies the screen that hosts the list; only MINE_MAIN and USER_LEAGUE can open the
   * zone-management screen.
   */
  public enum FromPage {
    LEAGUE_LIST, MINE_MAIN, USER_LEAGUE
  }

  /**
   * The activity is used both as the adapter context and as the starting point for every screen
   * opened from a row click.
   */
  public static LeagueAdapter create(final Activity activity, final FromPage page) {
    return new LeagueAdapter(activity, new IBDCreator<LeagueListViewModel, LeagueListItemBinding>() {
      @Override
      public int getLayoutRes() {
        return R.layout.league_list_item;
      }

      @Override
      public void bindItem(BDRvHolder<LeagueListViewModel> holder, int posInView, LeagueListViewModel item, LeagueListItemBinding binding) {
        super.bindItem(holder, posInView, item, binding);
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another item.
        holder.setIsRecyclable(false);
        //一级比赛（主赛事）和二级比赛（分赛事）布局不同
        bindStateViews(item, binding);
      }

      @Override
      public void bindBinding(BDRvHolder<LeagueListViewModel> holder, LeagueListItemBinding binding) {
        super.bindBinding(holder, binding);
        binding.rootLayout.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            // Root-zone leagues open the management screen for a manager coming from MINE_MAIN or
            // USER_LEAGUE, and the info screen otherwise. Other leagues open the detail screen on
            // page 0 while applying or preparing, and on page 2 for any other status; for example,
            // a LEAGUE_PREPARING child league opens page 0.
            PBLeague league = holder.getItem().getPbLeague();
            League leagueShell = new League(league);
            if (holder.getItem().isRootZoneLeague()) {
              if ((page == FromPage.MINE_MAIN || page == FromPage.USER_LEAGUE) && isLeagueManager(league)) {
                LeagueZoneManageActivityBuilder.create().setLeague(league).start(activity);
              } else {
                LeagueInfoActivityBuilder.create().setLeague(league).start(activity);
              }
            } else {

              // A missing or unrecognised status is turned into the enum's default by ProtoUtils,
              // which then takes the page 2 branch unless that default is applying or preparing.
              PBLeagueStatus status = ProtoUtils.getOrDefaultEnum(holder.getItem().getPbLeague().status, PBLeagueStatus.class);
              if (status == PBLeagueStatus.LEAGUE_APPLYING || status == PBLeagueStatus.LEAGUE_PREPARING) {
                LeagueDetailActivityBuilder.create().setLeague(leagueShell).setPageIndex(0).start(activity);
              } else {
                LeagueDetailActivityBuilder.create().setLeague(leagueShell).setPageIndex(2).start(activity);
              }
            }
          }

          // Returns true when the logged-in user's id equals the creator id field, the nested
          // creator's id, or any manager's id. Null ids are compared as 0 through
          // Values.intOrZero. A logged-out user is never a manager.
          final boolean isLeagueManager(PBLeague league) {
            if (!AppContext.component().userManager().isLoggedIn()) {
              return false;
            }
            int userId = AppContext.component().userManager().getUserId();

            if (userId == Values.intOrZero(league.createUserId)) {
              return true;
            }

            if (league.createUser != null && userId == Values.intOrZero(league.createUser.userId)){
              return true;
            }

            for (PBUser user : league.managers) {
              if (userId == Values.intOrZero(user.userId)) {
                return true;
              }
            }
            return false;
          }
        });
      }
    });
  }

  /**
   * 显示不同样式：主赛事与子赛事
   */
  public static void bindStateViews(LeagueListViewModel raceInfos, LeagueListItemBinding binding) {

    // Hides the other stub only if it was already inflated, and inflates the needed stub the first
    // time it is needed. After a row has shown both kinds, both stubs stay inflated and only their
    // visibility switches.
    if (raceInfos.isRootZoneLeague()) {
      if (binding.subRaceStub.isInflated()) {
        binding.subRaceStub.getRoot().setVisibility(View.GONE);
      }
      if (!binding.motherRaceStub.isInflated()) {
        binding.motherRaceStub.getViewStub().inflate();
      }
      binding.motherRaceStub.getRoot().setVisibility(View.VISIBLE);
    } else {
      if (binding.motherRaceStub.isInflated()) {
        binding.motherRaceStub.getRoot().setVisibility(View.GONE);
      }
      if (!binding.subRaceStub.isInflated()) {
        binding.subRaceStub.getViewStub().inflate();
      }
      binding.subRaceStub.getRoot().setVisibility(View.VISIBLE);
    }
  }
}
