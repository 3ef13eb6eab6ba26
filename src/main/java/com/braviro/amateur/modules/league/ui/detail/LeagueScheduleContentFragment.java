/*
 * Lists one round's matches in a RecyclerView. initView installs a vertical layout manager and the
 * adapter; the caller then pushes data through showSchedule, which decides which rows show their
 * match time and replaces the adapter's contents. Tapping a row opens the match's detail, and the
 * status text is bolded for three record states. The lazy-load and data hooks are empty.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.LeagueScheduleContentFragmentBinding;
import com.braviro.amateur.databinding.LeagueScheduleMatchListItemBinding;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueSchedule;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

public class LeagueScheduleContentFragment extends BaseLazyBDFragment<LeagueScheduleContentFragmentBinding> {

  @Extra
  int currentRound;

  @Extra
  PBLeagueRoundType currentRoundType;

  @Extra
  PBCompetitionRuleType competitionRuleType;

  /**
   * Created in initView; showSchedule uses it without a check, so initView must run first.
   */
  private BDRvListAdapter<LeaguePlaitItem> adapter;


  @Override
  public int getLayoutId() {
    return R.layout.league_schedule_content_fragment;
  }

  @Override
  public void initView() {
    getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager((Context) getActivity()));
    adapter = createAdapter();
    getBinding().recyclerView.setAdapter(adapter = createAdapter());

  }

  private BDRvListAdapter<LeaguePlaitItem> createAdapter() {
    return new BDRVFastAdapter<>(getActivity(), new IBDCreator<LeaguePlaitItem, LeagueScheduleMatchListItemBinding>() {

      @Override
      public int getLayoutRes() {
        return R.layout.league_schedule_match_list_item;
      }

      @Override
      public void bindBinding(BDRvHolder<LeaguePlaitItem> holder, LeagueScheduleMatchListItemBinding binding) {
        super.bindBinding(holder, binding);
        // The holder's item is read when the tap happens, so a recycled holder opens the match it
        // currently shows; the fragment's context is cast to Activity.
        binding.root.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            MatchDetailActivityBuilder.create().setMatch(holder.getItem().getPbMatch())
                    .start((Activity) LeagueScheduleContentFragment.this.getContext());
          }
        });
      }

      @Override
      public void bindItem(BDRvHolder<LeaguePlaitItem> holder, int position, LeaguePlaitItem item, LeagueScheduleMatchListItemBinding binding) {
        super.bindItem(holder, position, item, binding);
        binding.scoreLeft.setText(item.getPbMatch().homeTeam.name);
        binding.scoreRight.setText(item.getPbMatch().awayTeam.name);
        // MATCH_NOT_RECORD, MATCH_LINE_UP_RECORD and MATCH_DONE_RECORD get bold status text and
        // any other value gets the normal typeface; a null status leaves whatever typeface the
        // recycled holder last had.
        final PBRecordStatus recordStatus = ProtoUtils.getOrDefaultEnum(item.getPbMatch().recordStatus, PBRecordStatus.class);
        if (recordStatus != null) {
          switch (recordStatus) {
            case MATCH_NOT_RECORD:
            case MATCH_LINE_UP_RECORD:
            case MATCH_DONE_RECORD:
              binding.statusText.setTypeface(Typeface.DEFAULT_BOLD);
              break;
            default:
              binding.statusText.setTypeface(Typeface.DEFAULT);
              break;
          }
        }
      }

    });
  }

  /**
   * A null schedule or an empty item list clears the adapter, so rows from a previous round don't
   * stay on screen.
   */
  public void showSchedule(LeagueSchedule schedule) {
    Ln.debug("showRound:%s", schedule);
    if (schedule == null || Collections.sizeOf(schedule.getPlaitItems()) == 0) {
      adapter.clear();
      adapter.notifyDataSetChanged();
      return;
    }

    // only the first item of each match date shows the time
    long lastDate = Values.longOrZero(schedule.getPlaitItems().get(0).getPbMatch().matchDate);
    // Each date is compared only with the date of the current run, so grouping works on
    // consecutive items: for dates A, A, B, A, the second item is hidden, while the third and
    // fourth are left as they were, because lastDate has moved to B. Null dates count as 0, and
    // items are never set back to showing.
    for (int i = 1; i < schedule.getPlaitItems().size(); i++) {
      LeaguePlaitItem item = schedule.getPlaitItems().get(i);
      if (Values.longOrZero(item.getPbMatch().matchDate) == lastDate) {
        item.setShowTime(false);
      } else {
        lastDate = Values.longOrZero(item.getPbMatch().matchDate);
      }
    }
    // Clearing before adding makes the new items fully replace the old ones, and one
    // notifyDataSetChanged redraws them all.
    adapter.clear();
    adapter.addItems(schedule.getPlaitItems());
    adapter.notifyDataSetChanged();
  }

  @Override
  public void lazyLoad(boolean isPrepareView) {

  }

  @Override
  public void lazyUnload(boolean isPrepareView) {

  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {

  }
}
