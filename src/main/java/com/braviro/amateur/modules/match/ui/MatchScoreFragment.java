/*
 * Shows a city's match scores as a recycler list with ad rows mixed in, fed by MatchScorePresenter
 * for matches and AdGetPresenter for ads. When the fragment becomes lazily visible, lazyLoad takes
 * the current city id and loadFromStart reads that city's pinned ("top") match ids from the match
 * manager before asking for the match list. showMatchList refills the manager's shared match map,
 * builds row view models flagged as pinned, sorts pinned rows first and then requests ads, which
 * showAdPlacements mixes in through mixInAds. Bus events then patch the displayed rows: changes
 * update rows and may resort them, reductions remove rows, and increases merge new matches in.
 * topMatchIds stays null until loadFromStart runs with a nonzero city, so toggleTop and
 * showMatchList depend on that call having happened first.
 */
package com.braviro.amateur.modules.match.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.AdLayoutBinding;
import com.braviro.amateur.databinding.MatchScoreFragmentBinding;
import com.braviro.amateur.databinding.MatchScoreListItemBinding;
import com.braviro.amateur.events.match.ControlMatchRefreshEvent;
import com.braviro.amateur.events.match.MatchChangeEvent;
import com.braviro.amateur.events.match.MatchIncreaseEvent;
import com.braviro.amateur.events.match.MatchReduceEvent;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetContract;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetPresenter;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.match.contract.score.MatchScoreContract;
import com.braviro.amateur.modules.match.contract.score.MatchScorePresenter;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.match.viewmodel.score.MatchScoreItemViewModel;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatchScoreFragment extends BaseLazyBDFragment<MatchScoreFragmentBinding> implements AdGetContract.View, MatchScoreContract.View {

  /**
   * Both presenters are created in buildViews; the generated Finder's detach releases each of them
   * when it is non-null.
   */
  @AutoDetach MatchScorePresenter presenter;
  @AutoDetach AdGetPresenter adPresenter;

  /**
   * 0 means no city, and loadFromStart then loads nothing; the value is also the key under which
   * pinned ids are saved and read.
   */
  private int cityId;
  private BDRVMultiAdapter<MatchScoreItemViewModel> adapter;
  /**
   * Holds the last loaded match rows in pinned-first order with no ad rows; toggleTop re-sorts
   * from this list rather than from the adapter, so existing ad rows are not carried along.
   */
  private List<MatchScoreItemViewModel> items;
  /**
   * Kept so toggleTop can mix the same ads back in; it stays empty until ads arrive, and mixInAds
   * then returns rows unchanged.
   */
  private List<PBAdPlacement> adPlacements;
  /**
   * Refilled on every list load and saved per city through the match manager.
   */
  private Set<Long> topMatchIds;

  @Override public int getLayoutId() {
    return R.layout.match_score_fragment;
  }

  /**
   * adapter must exist before lazyLoad and the event handlers run, since they call it without a
   * null check (only onChooseCityEvent checks).
   */
  @Override public void buildViews() {
    presenter = new MatchScorePresenter(this);
    adPresenter = new AdGetPresenter(this);
    items = new ArrayList<>();
    adPlacements = new ArrayList<>();

    adapter = createAdapter();
    getBinding().scoreList.setLayoutManager(Views.createVerticalLayoutManager(getContext()));
    getBinding().scoreList.setAdapter(adapter);
    getBinding().loadingView.setContentView(getBinding().refreshLayout);
  }

  private BDRVMultiAdapter<MatchScoreItemViewModel> createAdapter() {
    return new BDRVMultiAdapter<MatchScoreItemViewModel>(getContext()) {
      // View type 1 is a match row and 2 is an ad row; bindViewHolder and newMultiHolder rely on
      // the same two numbers.
      @Override public int getItemViewType(int position) {
        return getItem(position).getAdPlacement() == null ? 1 : 2;
      }

      @Override public BDMultiHolder<MatchScoreItemViewModel, ? extends ViewDataBinding> newMultiHolder(
          ViewGroup parent, int viewType, Context context, LayoutInflater inflater) {
        if (viewType == 1) {
          BDMultiHolder<MatchScoreItemViewModel, MatchScoreListItemBinding> holder =
              new BDMultiHolder<>(LayoutInflater.from(getContext()), R.layout.match_score_list_item,
                  parent);
          MatchScoreListItemBinding binding = holder.getBinding();
          binding.leagueText.setOnClickListener(v -> LeagueDetailActivityBuilder.create()
              .setLeague(new League(holder.getItem().getMatch().league))
              .setPageIndex(2)
              .start(getActivity()));
          binding.rootLayout.setOnClickListener(v -> openMatchDetail(holder));
          binding.knockoutDetailText.setOnClickListener(v -> openMatchDetail(holder));
          binding.hostNameView.setOnClickListener(
              v -> TeamDetailActivityBuilder.create().setTeam(new Team(holder.getItem().getMatch().homeTeam)).start(getActivity()));
          binding.guestNameView.setOnClickListener(
              v -> TeamDetailActivityBuilder.create().setTeam(new Team(holder.getItem().getMatch().awayTeam)).start(getActivity()));
          // The icon's current selected state decides whether the click pins or unpins the row.
          binding.statusIcon.setOnClickListener(v -> toggleTop(binding));

          return holder;
        } else {
          BDMultiHolder<MatchScoreItemViewModel, AdLayoutBinding> holder =
              new BDMultiHolder<>(LayoutInflater.from(getContext()), R.layout.ad_layout, parent);
          holder.getBinding().adView.setRadius(Views.getDimenPixelSize(R.dimen.dp_4));
          return holder;
        }
      }

      @Override public void bindViewHolder(BDRvHolder<MatchScoreItemViewModel> multiHolder,
          int position, MatchScoreItemViewModel item) {
        // The base class binds the item first; the code below adds the card counts, score style or
        // ad placement.
        super.bindViewHolder(multiHolder, position, item);
        if (getItemViewType(position) == 1) {
          MatchScoreListItemBinding binding = (MatchScoreListItemBinding) multiHolder.getBinding();
          binding.hostNameView.setCardInfo(item.getMatch().homeTeam.name,
              Values.intOrZero(item.getMatch().homeRed), Values.intOrZero(item.getMatch().homeYellow), 0, false);
          binding.guestNameView.setCardInfo(item.getMatch().awayTeam.name,
              Values.intOrZero(item.getMatch().awayRed), Values.intOrZero(item.getMatch().awayYellow), 0, true);
          PBRecordStatus recordStatus =
              ProtoUtils.getOrDefaultEnum(item.getMatch().recordStatus, PBRecordStatus.class);
          // The score is bold when the record status resolves to null or MATCH_NOT_RECORD and
          // regular otherwise.
          if (recordStatus == null || recordStatus == PBRecordStatus.MATCH_NOT_RECORD) {
            binding.scoreText.setTypeface(Typeface.DEFAULT_BOLD);
          } else {
            binding.scoreText.setTypeface(Typeface.DEFAULT);
          }
        } else {
          AdLayoutBinding binding = (AdLayoutBinding) multiHolder.getBinding();
          binding.adView.setPlacement(item.getAdPlacement());
          // Padding is applied only while the ad view stays visible after setPlacement, so a
          // hidden ad leaves no gap.
          if (binding.adView.getVisibility() == View.VISIBLE) {
            binding.adContainer.setPadding(Views.getDimenPixelSize(R.dimen.dp_6),
                Views.getDimenPixelSize(R.dimen.dp_7), Views.getDimenPixelSize(R.dimen.dp_6), 0);
          } else {
            binding.adContainer.setPadding(0, 0, 0, 0);
          }
        }
      }
    };
  }

  @SuppressLint("CheckResult")
  private void toggleTop(MatchScoreListItemBinding binding) {
    boolean selected = binding.statusIcon.isSelected();
    if (selected) {
      topMatchIds.remove(binding.getItemViewModel().getMatch().matchId);
      ToastHelper.show("取消置顶成功");
    } else {
      topMatchIds.add(binding.getItemViewModel().getMatch().matchId);
      ToastHelper.show("置顶成功");
    }
    // The updated set is passed on with cityId, the same key loadFromStart reads it back with.
    getAppComponent().matchManager().saveTopMatchIds(cityId, topMatchIds);
    // The new state must be set before the sort below, since compareTop and sortTopMatches both
    // read isSelected.
    binding.getItemViewModel().setSelected(!selected);

    Observable.fromIterable(Collections.copyList(items))
        .compose(RxHelper.ioToMain())
        .compose(bindLifeCycle())
        .toSortedList((o1, o2) -> compareTop(o1, o2))
        .subscribe(sortedList -> {
          adapter.clear();
          adapter.addItems(mixInAds(sortTopMatches(sortedList), adPlacements));
          adapter.notifyDataSetChanged();
        });
  }

  /**
   * Opens match detail on page 1 when the record status is MATCH_NOT_RECORD or
   * MATCH_LINE_UP_RECORD, and on page 0 otherwise, including a null status.
   */
  private void openMatchDetail(BDMultiHolder<MatchScoreItemViewModel, MatchScoreListItemBinding> holder) {
    PBRecordStatus recordStatus =
        ProtoUtils.getOrDefaultEnum(holder.getItem().getMatch().recordStatus, PBRecordStatus.class);
    int index = recordStatus == PBRecordStatus.MATCH_NOT_RECORD
        || recordStatus == PBRecordStatus.MATCH_LINE_UP_RECORD ? 1 : 0;
    startActivity(MatchDetailActivityBuilder.create().setMatch(holder.getItem().getMatch()).setPageIndex(index).createIntent(getActivity()));
  }

  @Override public void addListeners() {
    // Retry first shows the loading state and then reloads from scratch.
    getBinding().loadingView.setOnRetryClickListener(v -> {
      getBinding().loadingView.showLoading();
      loadFromStart();
    });
    // Pull to refresh reloads the same city.
    getBinding().refreshLayout.setOnRefreshListener(this::loadFromStart);
  }

  @Override public void initData() {
    Ln.debug("call onVisible(): initData.");
    // Only the loading state is shown here; the list itself is loaded from lazyLoad.
    getBinding().loadingView.showLoading();
  }

  @Override public void lazyLoad(boolean onceVisible) {
    Ln.debug("call MatchScoreFragmentOnceVisible = [%s]", onceVisible);
    // Live scores are polled (MatchRefreshService) while this list is shown.
    EventHub.postEvent(new ControlMatchRefreshEvent(true));
    // On a repeat visibility with rows already shown, nothing reloads; the first visibility or an
    // empty list reloads.
    if (onceVisible && adapter.getItemCount() != 0) return;
    // Without a location nothing loads, and the loading state from initData stays.
    if (getAppComponent().locationManager().getLocation() == null) return;
    try {
      // A missing value leaves cityId at 0, which loadFromStart treats as "nothing to load".
      cityId = getAppComponent().locationManager().getCurrentCity() == null ? 0 : getAppComponent().locationManager().getCurrentCity().getCityOrProvinceId();
      loadFromStart();
    } catch (Exception e) {
      // Exceptions from the location manager or from loading are only logged.
      Ln.errorWithThrowable(e, "MatchScoreFragment get getLocation occurs error:" + e);
    }
  }

  @Override public void lazyUnload(boolean onceVisible) {
    Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    EventHub.postEvent(new ControlMatchRefreshEvent(false));
  }

  /**
   * Pinned ids are read before the request so showMatchList can flag rows; with cityId 0 it just
   * shows the empty result without a failure.
   */
  private void loadFromStart() {
    Ln.debug("call loadFromStart(): %s", cityId);
    if (cityId != 0) {
      topMatchIds = getAppComponent().matchManager().getTopMatchIds(cityId);
      // A null set from the manager is replaced so the later contains, add and clear calls have a
      // set to work on.
      if (topMatchIds == null) topMatchIds = new HashSet<>();
      presenter.loadMatchList(cityId);
    } else {
      refreshState(false);
    }
  }

  @Override public void showLoading() {
    // The full-screen loading view is used only when empty, so rows already on screen stay visible
    // during a reload.
    if (adapter.getItemCount() == 0) {
      getBinding().loadingView.showLoading();
    }
  }

  @Override public void hideLoading() {
    // Passes true as loadFailure; the success path of showMatchList calls refreshState(false)
    // itself.
    refreshState(true);
  }

  @SuppressLint("CheckResult")
  @Override public void showMatchList(PBMatchList response) {
    Ln.debug("call onLoadMatchSuccess(): response = [%s]", Collections.sizeOf(response.matches));
    // Collects only the pinned ids present in this response; they replace topMatchIds at the end,
    // so a pin on a match no longer listed is dropped. Example: stored {1, 2}, response has
    // matches 1 and 3, saved {1}.
    final List<Long> topIdList = new ArrayList<>();
    // The manager's matches are cleared and refilled with every match in the response, keyed by
    // matchId.
    getAppComponent().matchManager().getMatches().clear();
    // The city and the response's timeline are recorded with the refilled match map.
    getAppComponent().matchManager().setCityId(cityId);
    getAppComponent().matchManager().setTimeline(response.timeline.longValue());
    NullChecks.flattenToObservable(response, r -> r.matches).map(match -> {
      Ln.debug("call onLoadMatchSuccess(): pbMatch = [%s]", match);
      getAppComponent().matchManager().getMatches().put(match.matchId, match);
      boolean selected = topMatchIds.contains(match.matchId);
      if (selected) {
        topIdList.add(match.matchId);
      }
      return new MatchScoreItemViewModel(match, selected);
    }).compose(RxHelper.ioToMain()).compose(bindLifeCycle()).toSortedList((o1, o2) -> compareTop(o1, o2)).subscribe(sortedList -> {
      // items gets the same sorted rows without ads, for later re-sorts in toggleTop.
      items.clear();
      items.addAll(sortedList);
      adapter.clear();
      adapter.addItems(sortedList);
      adapter.notifyDataSetChanged();
      refreshState(false);
      // Ads are requested only when at least one match row exists, for the two match-list
      // inventory types.
      if (adapter.getItemCount() > 0) {
        List<PBInventoryType> inventory = new ArrayList<>();
        inventory.add(PBInventoryType.INVENTORY_MATCH_LIST_FIRST_AD);
        inventory.add(PBInventoryType.INVENTORY_MATCH_LIST_SECOND_AD);
        adPresenter.loadOfficialAds(inventory);
      }
      topMatchIds.clear();
      topMatchIds.addAll(topIdList);
      getAppComponent().matchManager().saveTopMatchIds(cityId, topMatchIds);
    }, e -> {
      // On error the loading view shows a failure result.
      refreshState(true);
    });
  }

  private void refreshState(boolean loadFailure) {
    // The loading view gets the current row count and the failure flag; the pull-to-refresh
    // spinner is always stopped.
    getBinding().loadingView.showResult(adapter.getItemCount(), loadFailure);
    getBinding().refreshLayout.setRefreshing(false);
  }

  /**
   * Returns a negative value when only o1 is pinned, so pinned rows sort ahead: o1 pinned, o2 not
   * gives 0 - 1 = -1; equal flags give 0 and keep their order.
   */
  private int compareTop(MatchScoreItemViewModel o1, MatchScoreItemViewModel o2) {
    return (o2.isSelected() ? 1 : 0)
        - (o1.isSelected() ? 1 : 0);
  }

  /**
   * Moves every pinned row to the front in place, keeping the relative order of pinned rows and of
   * the rest. Example: [C, A*, D, B*] becomes [B*, C, A*, D] with start 1, then [A*, B*, C, D]
   * with start 2, and the scan stops at i = 1.
   */
  private List<MatchScoreItemViewModel> sortTopMatches(List<MatchScoreItemViewModel> list) {
    int start = 0;
    int i = Collections.sizeOf(list) - 1;
    // Indexes below start already hold moved pinned rows, so the scan stops there.
    while (i >= start) {
      // A null selection counts as not pinned.
      if (Values.booleanOrFalse(list.get(i).isSelected())) {
        Ln.debug("call sortTopMatches(): match = [%s]", list.get(i));
        list.add(0, list.remove(i));
        start++;
        // The next candidate has shifted into index i, so i stays.
        continue;
      }
      i--;
    }
    Ln.debug("call sortTopMatches(): start = [%s]", start);
    return list;
  }

  @Override public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
    Ln.debug("call onLoadAdPlacementListSuccess(): pbAdPlacementList = [%s]", pbAdPlacementList);
    // Stored so toggleTop can mix the same ads in again after a re-sort.
    adPlacements = Collections.copyList(pbAdPlacementList.placements);
    // The ads are mixed into a copy of the rows currently in the adapter, and the adapter is
    // replaced with the result on the main thread.
    Observable.just(mixInAds(Collections.copyList(adapter.getItems()), adPlacements))
        .compose(RxHelper.ioToMain())
        .compose(bindLifeCycle())
        .subscribe(new Observer<List<MatchScoreItemViewModel>>() {
          @Override public void onSubscribe(Disposable d) {
          }

          @Override public void onNext(List<MatchScoreItemViewModel> value) {
            refreshAdapter(value);
          }

          // A failure here is ignored and leaves the adapter as it was.
          @Override public void onError(Throwable e) {
          }

          @Override public void onComplete() {
          }

          public void refreshAdapter(List<MatchScoreItemViewModel> value) {
            adapter.clear();
            adapter.addItems(value);
            adapter.notifyDataSetChanged();
          }
        });
  }

  @Override public void onLoadAdPlacementListFailure() {
    Ln.debug("call onLoadAdPlacementListFailure():");
  }

  /**
   * Inserts one ad row per placement into the given list and returns that same list; adPlacements
   * is sorted in place by inventory type value, ascending. Example: 5 rows and 2 ads give ads at
   * positions 2 and 5; 1 row and 2 ads give index 2 clamped to 1, then 4 clamped to 2, so both ads
   * end up after the row.
   */
  private List<MatchScoreItemViewModel> mixInAds(List<MatchScoreItemViewModel> items, List<PBAdPlacement> adPlacements) {
    // With no placements the list is returned unchanged.
    if (adPlacements.size() == 0) return items;
    int size = Collections.sizeOf(items);
    java.util.Collections.sort(adPlacements, (m1, m2) -> getInventoryValue(m1) - getInventoryValue(m2));
    // Ads go in at position 2 and then every third slot, clamped to the end of the list.
    int index = 2;
    for (int i = 0; i < adPlacements.size(); i++) {
      PBAdPlacement adPlacement = adPlacements.get(i);
      if (index > size) index = size;
      items.add(index, new MatchScoreItemViewModel(adPlacement));
      // size follows the growing list so the clamp above uses its current length.
      size++;
      index += 3;
    }
    return items;
  }

  /**
   * A placement with no inventory or an unresolved type gets 0 and sorts ahead of any type with a
   * positive value.
   */
  private int getInventoryValue(PBAdPlacement adPlacement) {
    if (adPlacement.adInventory == null) return 0;
    PBInventoryType type = ProtoUtils.getOrDefaultEnum(adPlacement.adInventory.type, PBInventoryType.class);
    if (type == null) return 0;
    return type.getValue();
  }

  @Subscribe
  public void onChooseCityEvent(ChooseCityEvent event) {
    Ln.debug("%s, onChooseCityEvent:%s", getClass(), event);
    // A null city gives 0, which loadFromStart turns into an empty result.
    cityId = event.getCity() == null ? 0 : event.getCity().getCityOrProvinceId();
    // A hidden fragment only drops its rows; the adapter is null until buildViews creates it.
    if (isLazyVisible()) {
      loadFromStart();
    } else if (adapter != null) {
      adapter.clear();
      adapter.notifyDataSetChanged();
    }
  }

  @Subscribe
  public void onMatchChangeEvent(MatchChangeEvent event) {
    Ln.verbose("onMatchChangeEvent:%s", event.getMatches().size());
    boolean needResort = false;
    for (MatchScoreItemViewModel item : adapter.getItems()) {
      PBMatch viewMatch = item.getMatch();
      if (viewMatch == null) continue;
      PBMatch updateMatch = event.getMatches().get(viewMatch.matchId);
      if (updateMatch == null) continue;
      Ln.debug("call onMatchChangeEvent(): %s %s %s:%s(%s:%s) %s %s->%s", item.getMatch().league.name, item.getMatch().homeTeam.name,
          formatScore(updateMatch, true), formatScore(updateMatch, false),
          formatScore(item.getMatch(), true), formatScore(item.getMatch(), false),
          item.getMatch().awayTeam.name,
          item.getMatch().recordStatus, updateMatch.recordStatus);
      // A resort is needed only when the date, match status or record status changed; a score-only
      // change updates the row without one.
      if (!Numbers.isEqual(updateMatch.matchDate, item.getMatch().matchDate)
          || ProtoUtils.getOrDefaultEnum(updateMatch.matchStatus, PBMatchStatus.class) != ProtoUtils.getOrDefaultEnum(item.getMatch().matchStatus, PBMatchStatus.class)
          || ProtoUtils.getOrDefaultEnum(updateMatch.recordStatus, PBRecordStatus.class) != ProtoUtils.getOrDefaultEnum(item.getMatch().recordStatus, PBRecordStatus.class)) {
        needResort = true;
      }
      item.updateMatch(updateMatch);
    }
    if (needResort) {
      // The resort orders rows by MatchScoreItemViewModel.compareMatches on their matches, not by
      // compareTop.
      java.util.Collections.sort(adapter.getItems(), (o1, o2) -> MatchScoreItemViewModel.compareMatches(o1.getMatch(), o2.getMatch()));
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Formats a side's score for logging as total=regular+overtime+penalty; a null field prints as
   * "null".
   */
  private String formatScore(PBMatch match, boolean home) {
    if (home) {
      return String.format("%s=%s+%s+%s", match.homeScore, match.homeScoreRegular, match.homeScoreOvertime, match.homeScorePenalty);
    } else {
      return String.format("%s=%s+%s+%s", match.awayScore, match.awayScoreRegular, match.awayScoreOvertime, match.awayScorePenalty);
    }
  }

  @Subscribe
  public void onMatchReduceEvent(MatchReduceEvent event) {
    Ln.verbose("onMatchReduceEvent:%s", event.getMatchIds());
    // The index only advances when nothing was removed, so consecutive removed rows are all
    // caught.
    int i = 0;
    while (i < adapter.getItemCount()) {
      MatchScoreItemViewModel item = adapter.getItem(i);
      PBMatch match = item.getMatch();
      if (match != null && event.getMatchIds().contains(match.matchId)) {
        Ln.debug("call onMatchReduceEvent(): %s %s %s:%s %s %s",
            match.league.name, match.homeTeam.name, formatScore(match, true), formatScore(match, false),
            match.awayTeam.name, match.recordStatus);
        adapter.removeItemAt(i);
        adapter.notifyItemRemoved(i);
        // The following item has moved into index i.
        continue;
      }
      i++;
    }
  }

  @SuppressLint("CheckResult")
  @Subscribe
  public void onMatchIncreaseEvent(MatchIncreaseEvent event) {
    Ln.verbose("onMatchIncreaseEvent:%s", Collections.sizeOf(event.getMatches()));
    // No new matches means nothing to merge.
    if (Collections.isEmpty(event.getMatches())) return;
    // A copy is iterated so the pipeline does not read the adapter's list while it is cleared and
    // refilled.
    Observable.fromIterable(Collections.copyList(adapter.getItems()))
        .filter(i -> i.getMatch() != null)
        .concatWith(NullChecks.flattenToObservable(event, MatchIncreaseEvent::getMatches).map(MatchScoreItemViewModel::new))
        .distinct(i -> i.getMatch().matchId)
        .toSortedList((o1, o2) -> compareTop(o1, o2))
        .toObservable()
        .compose(RxHelper.ioToMain())
        .compose(bindLifeCycle())
        .subscribe(list -> {
          Ln.debug("call onMatchIncreaseEvent(): beforeCount = [%s]", adapter.getItemCount());
          adapter.clear();
          adapter.addItems(list);
          adapter.notifyDataSetChanged();
          Ln.debug("call onMatchIncreaseEvent(): afterCount = [%s]", adapter.getItemCount());
        }, e -> Ln.errorWithThrowable(e, "onMatchIncreaseEvent occurs error:" + e));
  }
}
