/*
 * Shows a league's schedule as a tabbed pager with one LeagueScheduleContentFragment page per
 * round, plus one ad slot. initData asks the schedule presenter for the league's rounds. showRound
 * builds the tabs from them and calls loadCurrentRound. That match list comes back through
 * showMatches, which groups matches into LeagueSchedule objects, picks selectedIndex and selects
 * the matching page. The pager listener, the retry button, the bus handlers and the public getters
 * all share currentRoundType, selectedIndex and schedules. Match upload events reload the current
 * round type, and ad place events reload only the ad.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.LeagueScheduleFragmentBinding;
import com.braviro.amateur.events.match.MatchUploadUpdateEvent;
import com.braviro.amateur.events.team.AdPlaceChangedEvent;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetContract;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetPresenter;
import com.braviro.amateur.modules.league.contract.schedule.LeagueScheduleContract;
import com.braviro.amateur.modules.league.contract.schedule.LeagueSchedulePresenter;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueSchedule;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueMatchRound;
import com.braviro.as.protos.league.PBLeagueMatchRoundRsp;
import com.braviro.as.protos.league.PBLeagueRoundInfo;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBMatchGetListByLeagueRsp;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;
import com.braviro.lesaifootball.common.utils.CNNumbers;
import com.squareup.otto.Subscribe;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LeagueScheduleFragment extends BaseLazyBDFragment<LeagueScheduleFragmentBinding> implements AdGetContract
        .View, LeagueScheduleContract.ScheduleShowView {

    /**
     * Filled from the "league" argument. initData, the retry button and both loaders dereference
     * league.getLeague(), so it must be set before initData runs.
     */
    @Extra League league;
    @AutoDetach LeagueSchedulePresenter schedulePresenter;
    @AutoDetach AdGetPresenter adPresenter;

    /**
     * Position in schedules of the round being shown. selectCurrentPage also compares it with each
     * page's currentRound to find the tab to show.
     */
    private int selectedIndex;
    /**
     * Round type whose matches are loaded. It starts from the league's roundType, is replaced in
     * showRound by the last round type in the response, and then follows the selected page.
     */
    private PBLeagueRoundType currentRoundType;
    /**
     * One entry per round of the loaded round type. Created empty in initView and refilled on each
     * showMatches result.
     */
    private List<LeagueSchedule> schedules;
    /**
     * Stays null until showRound builds the tabs. The retry button checks this to choose between
     * reloading rounds and reloading matches.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * The page last chosen by the user or by selectCurrentPage, and null until either sets it.
     */
    private LeagueScheduleContentFragment currentContentFragment;

    /**
     * Base content height, set once in computeBottomMargin and reused by every setBottomMargin
     * call.
     */
    private int bottomMargin;

    @Override
    public int getLayoutId() {
        return R.layout.league_schedule_fragment;
    }

    @Override
    public void initView() {
        getBinding().loadView.setContentView(getBinding().contentLayout);
        // The presenters and the schedules list are created here, so the listeners and initData
        // depend on initView having run first.
        schedulePresenter = new LeagueSchedulePresenter(this);
        adPresenter = new AdGetPresenter(this);
        schedules = new ArrayList<>();
    }

    @Override
    public void initListener() {
        getBinding().loadView.setOnRetryClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a pager no rounds have been shown yet, so retry reloads the rounds.
                // Otherwise only the current round type's matches are reloaded.
                if (pagerAdapter == null) {
                    schedulePresenter.loadRounds(league.getLeague().leagueId);
                } else {
                    loadCurrentRound();
                }
            }
        });

        getBinding().scheduleViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The cast holds for every tab showRound adds, since each one is a
                // LeagueScheduleContentFragment.
                currentContentFragment = (LeagueScheduleContentFragment) pagerAdapter.getPage(position);
                Ln.debug("addOnPageChangeListener:%s", currentContentFragment);
                // A different round type needs its matches loaded first
                if (currentRoundType != currentContentFragment.currentRoundType) {
                    currentRoundType = currentContentFragment.currentRoundType;
                    // selectedIndex is set before the load. showMatches then finds schedules
                    // non-empty and keeps this index instead of jumping to the earliest round.
                    selectedIndex = currentContentFragment.currentRound;
                    loadCurrentRound();
                } else {
                    // Same round type means schedules already hold this page's round, so the page
                    // is filled straight from getCurrentSchedule without a reload.
                    selectedIndex = currentContentFragment.currentRound;
                    currentContentFragment.showSchedule(getCurrentSchedule());
                }
                Ln.debug("addOnPageChangeListener:%s", currentContentFragment);
            }
        });
    }

    @Override
    public void initData() {
        Ln.debug("call action():league.pbLeague: %s", league.getLeague());
        // Seeds currentRoundType before any rounds arrive, so a retry or upload event can already
        // load matches.
        currentRoundType = ProtoUtils.getOrDefaultEnum(league.getLeague().roundType, PBLeagueRoundType.class);

        schedulePresenter.loadRounds(league.getLeague().leagueId);

        loadAdPlacements();
    }

    /**
     * The retry button (once the pager exists) and match upload events both end up here to reload
     * the current round type.
     */
    private void loadCurrentRound() {
        // While currentRoundType is null, nothing is requested.
        if (currentRoundType != null) {
            Ln.debug("call action():league.currentRoundType: %s", currentRoundType);
            schedulePresenter.loadMatches(league.getLeague().leagueId, currentRoundType);
        }
    }

    private void loadAdPlacements() {
        List<PBInventoryType> inventoryTypeList = new ArrayList<>();
        // Only the first schedule ad slot is requested, and showAdPlacements uses the first
        // placement returned.
        inventoryTypeList.add(PBInventoryType.INVENTORY_LEAGUE_SCHEDULE_FIRST_AD);
        adPresenter.loadLeagueAds(league.getLeague().leagueId, inventoryTypeList);
    }

    @Override
    public void onVisible(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void onInvisible(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }


    @Override
    public void showRound(PBLeagueMatchRoundRsp pbLeagueMatchRoundRsp) {
        Ln.debug("onLoadLeagueMatchRoundSuccess:%s", pbLeagueMatchRoundRsp);
        if (Collections.sizeOf(pbLeagueMatchRoundRsp.roundInfo) == 0) {
            // With no rounds, an empty result is shown and pagerAdapter stays null, so retry
            // reloads the rounds.
            getBinding().loadView.showResult(0, false);
            return;
        }

        boolean isKnockout = ASUtils.isKnockoutRule(league.getLeague().ruleType);

        FragmentPagerItems.Creator itemsByCreator = new FragmentPagerItems.Creator(getActivity());
        for (int index = 0; index < pbLeagueMatchRoundRsp.roundInfo.size(); index++) {
            PBLeagueMatchRound leagueMatchRound = pbLeagueMatchRoundRsp.roundInfo.get(index);
            // A round type with no round infos still gets one tab, with round 0.
            if (Collections.sizeOf(leagueMatchRound.roundInfos) == 0) {
                String text = ProtoUtils.getLeagueRoundName(leagueMatchRound.roundType);
                itemsByCreator.add(text, LeagueScheduleContentFragment.class, buildContentArgs(leagueMatchRound
                        .roundType, 0));
            } else {
                for (int innerIndex = 0; innerIndex < leagueMatchRound.roundInfos.size(); innerIndex++) {
                    PBLeagueRoundInfo pbLeagueRoundInfo = leagueMatchRound.roundInfos.get(innerIndex);
                    // Custom rounds use the server's round name and their position in roundInfos
                    // as the round. All other types use the round number from the round info.
                    if (PBLeagueRoundType.LEAGUE_ROUND_CUSTOM == ProtoUtils.getOrDefaultEnum(leagueMatchRound
                            .roundType, PBLeagueRoundType.class)) {
                        itemsByCreator.add(pbLeagueRoundInfo.roundName, LeagueScheduleContentFragment.class,
                                buildContentArgs(leagueMatchRound.roundType, innerIndex));
                    } else {
                        // Knockout round types show only their round name. In a knockout league,
                        // other rounds append a Chinese-numeral round label; in other leagues only
                        // the numbered label is shown. Rounds are zero-based, so round 2 is
                        // labelled 3.
                        String roundName = ASUtils.isKnockoutRound(leagueMatchRound.roundType)
                                ? ProtoUtils.getLeagueRoundName(leagueMatchRound.roundType)
                                : isKnockout ? ProtoUtils.getLeagueRoundName(leagueMatchRound.roundType) + Views
                                .getFormattedString(R.string.league_round_name, CNNumbers.toChinese(Values
                                        .intOrZero(pbLeagueRoundInfo.round) + 1))
                                : Views.getFormattedString(R.string.league_round_name, Values.intOrZero
                                        (pbLeagueRoundInfo.round) + 1);
                        itemsByCreator.add(roundName, LeagueScheduleContentFragment.class, buildContentArgs
                                (leagueMatchRound.roundType, Values.intOrZero(pbLeagueRoundInfo.round)));
                    }
                }
            }
            // The last round type in the response becomes currentRoundType, so its matches are the
            // ones loaded first.
            if (index == pbLeagueMatchRoundRsp.roundInfo.size() - 1) {
                currentRoundType = ProtoUtils.getOrDefaultEnum(leagueMatchRound.roundType, PBLeagueRoundType.class);
            }
        }

        Ln.debug("onLoadMatchListSuccess:%s", currentRoundType);

        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), itemsByCreator.create());
        getBinding().scheduleViewPager.setAdapter(pagerAdapter);
        getBinding().scheduleTabLayout.setViewPager(getBinding().scheduleViewPager);
        // An offscreen limit equal to the page count keeps every page created, so
        // selectCurrentPage can scan them all.
        getBinding().scheduleViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // This runs after the adapter is set because setBottomMargin returns early while
        // pagerAdapter is null or empty.
        computeBottomMargin();
        loadCurrentRound();
    }

    private void computeBottomMargin() {
        // Assumes the host is a LeagueDetailActivity. With applying enabled the height grows by
        // dp_33, otherwise it shrinks by it. For example, a 1000 px layout with dp_33 at 99 px
        // gives 1099 or 901.
        if (((LeagueDetailActivity) getActivity()).isApplyEnabled()) {
            bottomMargin = getBinding().contentLayout.getHeight() + Views.getDimenPixelSize(R.dimen.dp_33);
        } else {
            bottomMargin = getBinding().contentLayout.getHeight() - Views.getDimenPixelSize(R.dimen.dp_33);
        }

        int navigationBarHeight = Systems.getNavigationBarHeight(getActivity());
        // The navigation bar height is added here and subtracted again in setBottomMargin. So 1099
        // + 120 stored becomes 1099 again when the player type height is 0.
        if (navigationBarHeight > 0) {
            bottomMargin = bottomMargin + navigationBarHeight;
        }

        // Applies the base height with no player type layout.
        setBottomMargin(0);
    }

    /**
     * Each tab carries its round type, the league's rule type and a round. selectCurrentPage later
     * matches that round against selectedIndex.
     */
    private Bundle buildContentArgs(PBLeagueRoundType type, int round) {
        return LeagueScheduleContentFragmentBuilder.create()
                .setRoundType(ProtoUtils.getOrDefaultEnum(type, PBLeagueRoundType.class))
                .setRuleType(ProtoUtils.getOrDefaultEnum(league.getLeague().ruleType, PBCompetitionRuleType.class))
                .setCurrentRound(round)
                .build();
    }

    @Override
    public void onRoundsLoadFailed() {
        // Only a failed rounds load ends here, and pagerAdapter stays null, so retry asks for the
        // rounds again.
        getBinding().loadView.showError();
    }

    @SuppressLint("CheckResult")
    @Override
    public void showMatches(final int leagueId, final PBLeagueRoundType pbLeagueRoundType, PBMatchGetListByLeagueRsp
            pbMatchGetListByLeagueRsp) {
        Ln.debug("onLoadMatchListSuccess:%s;%s", pbLeagueRoundType, pbMatchGetListByLeagueRsp.roundList.size());
        // Each round's matches become plait items sorted by group name
        NullChecks.flattenToObservable(pbMatchGetListByLeagueRsp, rsp -> rsp.roundList)
                .map(map -> NullChecks.flattenToObservable(map, rm -> rm.matches)
                        .map(match -> new LeaguePlaitItem(league.getLeague(), match))
                        .toSortedList((o1, o2) -> Values.stringOrEmpty(o1.getPbMatch().groupName).compareTo(Values
                                .stringOrEmpty(o2.getPbMatch().groupName)))
                        .blockingGet())
                .toList()
                .map(leagueSchedules -> {
                    Ln.debug("onLoadMatchListSuccess result:%s;", schedules.size());
                    // Keep the selected index once schedules have been loaded before
                    boolean keepSelected = schedules.size() > 0;
                    // The list is refilled in place rather than replaced, so the schedules field
                    // keeps the same list object.
                    schedules.clear();
                    schedules.addAll(Collections.mapList(leagueSchedules, (Function<List<LeaguePlaitItem>,
                            LeagueSchedule>) sc -> new LeagueSchedule(sc)));
                    // On the first load schedules is empty, so ASUtils.findEarliestLeagueIndex
                    // chooses the round. A later reload keeps the current selectedIndex, for
                    // example 3.
                    return keepSelected ? selectedIndex : ASUtils.findEarliestLeagueIndex(schedules);
                })
                .toObservable()
                .compose(bindUntil("onLoadMatchListSuccess_" + hashCode()))
                .compose(RxHelper.ioToMain())
                .subscribe(result -> {
                    // The result is applied in a fixed order: select the page, fill it, then
                    // report the schedule count to loadView.
                    selectedIndex = result;
                    Ln.debug("onLoadMatchListSuccess result:%s;", selectedIndex);
                    // selectCurrentPage sets currentContentFragment to the matching tab, so the
                    // fill below goes to that page.
                    selectCurrentPage();
                    if (currentContentFragment != null) {
                        currentContentFragment.showSchedule(getCurrentSchedule());
                    }
                    // A count of 0 shows an empty result. The error path passes the same count
                    // with true.
                    getBinding().loadView.showResult(Collections.sizeOf(schedules), false);
                }, throwable -> getBinding().loadView.showResult(Collections.sizeOf(schedules), true));

    }

    @Override
    public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
        Ln.debug("call onLoadAdPlacementListSuccess(): pbAdPlacementList = [%s]", pbAdPlacementList);
        // A null or empty placement list clears the ad view by passing null.
        if (pbAdPlacementList != null && Collections.isNotEmpty(pbAdPlacementList.placements)) {
            getBinding().adLayout.adView.setPlacement(pbAdPlacementList.placements.get(0));
        } else {
            getBinding().adLayout.adView.setPlacement(null);
        }
    }

    @Override
    public void onLoadAdPlacementListFailure() {
        Ln.debug("call onLoadAdPlacementListFailure():");
    }

    /**
     * Returns null when schedules is empty or selectedIndex is outside its range, for example
     * index 5 with three schedules.
     */
    public LeagueSchedule getCurrentSchedule() {
        if (Collections.isEmpty(schedules)) {
            return null;
        }
        LeagueSchedule currentSchedule = null;
        for (int index = 0; index < schedules.size(); index++) {
            if (index == selectedIndex) {
                currentSchedule = schedules.get(index);
                break;
            }
        }
        return currentSchedule;
    }

    /**
     * Height is bottomMargin plus the given player type layout height minus the navigation bar
     * height, for example 1219 + 60 - 120 = 1159 px. Nothing happens until showRound has built a
     * non-empty pager.
     */
    public void setBottomMargin(int playerTypeLayoutHeight) {
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            return;
        }

        int contentHeight = bottomMargin + playerTypeLayoutHeight - Systems.getNavigationBarHeight(getActivity());
        Ln.debug("setBottomMargin2:%s;", contentHeight);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                contentHeight);
        getBinding().contentLayout.setLayoutParams(param);
    }

    private void selectCurrentPage() {
        Ln.debug("setCurrentItem:%s;%s;", currentRoundType, selectedIndex);
        // Looks for the page whose round type equals currentRoundType and whose currentRound
        // equals selectedIndex. With no match, the pager position and currentContentFragment stay
        // unchanged.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            LeagueScheduleContentFragment ff = (LeagueScheduleContentFragment) pagerAdapter.getPage(i);
            Ln.debug("setCurrentItem2:%s;", ff);
            if (ff != null) {
                Ln.debug("setCurrentItem3:%s;%s", ff.currentRoundType, ff.currentRound);
            }
            if (ff != null && ff.currentRoundType == currentRoundType && ff.currentRound == selectedIndex) {
                Ln.debug("setCurrentItem4:%s;%s;%s", ff.currentRoundType, ff.currentRound, i);
                currentContentFragment = ff;
                getBinding().scheduleViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    public PBLeagueRoundType getCurrentRoundType() {
        return currentRoundType;
    }

    /**
     * For custom rounds the round is read from the first match of the selected schedule, so index
     * 0 with a first match in round 4 returns 4. Otherwise, or when that schedule is missing or
     * empty, selectedIndex is returned.
     */
    public int getCurrentRound() {
        if ((currentRoundType == PBLeagueRoundType.LEAGUE_ROUND_CUSTOM) && schedules.size() > selectedIndex) {
            if (schedules.get(selectedIndex).getPlaitItems() != null && schedules.get(selectedIndex).getPlaitItems
                    ().size() > 0) {
                Ln.debug("getRound:%s", schedules.get(selectedIndex).getPlaitItems().get(0).getPbMatch());
                return Values.intOrZero(schedules.get(selectedIndex).getPlaitItems().get(0).getPbMatch().round);
            }
        }
        return selectedIndex;
    }

    @Subscribe
    public void onAdPlaceChangedEvent(AdPlaceChangedEvent event) {
        Ln.debug("onAdPlaceChangedEvent:%s", event);
        // An ad placement change reloads only the ad slot, not the schedule.
        loadAdPlacements();
    }

    @Subscribe
    public void onMatchUploadUpdateEvent(MatchUploadUpdateEvent event) {
        Ln.debug("onMatchUploadUpdateEvent:%s", event);
        // A match upload reloads the current round type's matches. Once schedules are loaded,
        // showMatches keeps selectedIndex.
        loadCurrentRound();
    }
}
