package com.braviro.amateur.modules.match;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.databinding.MatchScoreListItemBinding;
import com.braviro.amateur.modules.fight.FightJobsTest;
import com.braviro.amateur.modules.match.ui.MatchScoreFragment;
import com.braviro.amateur.modules.match.ui.service.MatchRefreshService;
import com.braviro.amateur.modules.match.viewmodel.score.MatchScoreItemViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.pullrefresh.IPullToRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.braviro.amateur.testing.StandInApp.await;
import static com.braviro.amateur.testing.StandInApp.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules of today's list of a city (Shenzhen: match 3 this morning, match 2 tonight): a poll
 * drops the matches that left the day and adds the new ones; a pinned match comes first and stays
 * pinned when the list is loaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchListRulesTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        AppRun.stopServer();
    }

    @SuppressWarnings("unchecked")
    private static List<MatchScoreItemViewModel> rows(MatchScoreFragment scores) {
        return ((BDRvListAdapter<MatchScoreItemViewModel>) scores.getBinding().scoreList.getAdapter()).getItems();
    }

    private static List<Long> ids(MatchScoreFragment scores) {
        return rows(scores).stream()
                .filter(row -> row.getMatch() != null).map(row -> row.getMatch().matchId).collect(Collectors.toList());
    }

    @Test
    public void aPollDropsTheMatchesThatLeftTheDayAndAddsTheNewOnes() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        MatchScoreFragment scores = FightJobsTest.page(FightJobsTest.openMatches(1), 1);
        await(() -> ids(scores).size() == 2);
        // the list's ad request answered first (its late answer re-sets the rows it saw, undoing the poll's)
        StandInApp.settle();
        Intent service = shadowOf(AppContext.app()).getNextStartedService();
        Robolectric.buildService(MatchRefreshService.class, service).create().startCommand(0, 1);
        scores.setUserVisibleHint(false);
        scores.setUserVisibleHint(true);
        // match 3 moved to yesterday, match 4 set for this afternoon
        PBMatch morning = server().store.<PBMatch>table("match").get(3L);
        server().store.<PBMatch>table("match").put(morning.newBuilder().matchDate(morning.matchDate - 24 * 3600 * 1000L).build());
        server().store.<PBMatch>table("match").put(morning.newBuilder().matchId(4L).matchDate(morning.matchDate + 6 * 3600 * 1000L).build());
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        await(() -> ids(scores).size() == 2 && ids(scores).contains(4L));
        assertEquals(2L, (long) ids(scores).get(0));
    }

    @Test
    public void aPinnedMatchComesFirstAndStaysPinned() {
        MatchScoreFragment scores = FightJobsTest.page(FightJobsTest.openMatches(1), 1);
        await(() -> ids(scores).size() == 2);
        assertEquals(3L, (long) ids(scores).get(0));
        // the list's ad request answered first (its late answer re-sets the rows it saw)
        StandInApp.settle();
        // the list on screen (the loading view's least time gone by), scrolled to match 2: a finger on its pin
        RecyclerView list = scores.getBinding().scoreList;
        await(list::isShown);
        list.scrollToPosition(1);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        StandInApp.touch(((MatchScoreListItemBinding) ((BDRvHolder<?>) list.findViewHolderForAdapterPosition(1)).getBinding()).statusIcon);
        await(() -> ids(scores).get(0) == 2L);
        await(() -> AppContext.component().matchManager().getTopMatchIds(440300).contains(2L));
        // loaded again (pull to refresh), the pin read back for the city
        Object pinned = rows(scores).get(0);
        StandInApp.<IPullToRefreshLayout.OnRefreshListener>field(scores.getBinding().refreshLayout, "listener").onRefresh();
        await(() -> rows(scores).size() == 2 && rows(scores).get(0) != pinned);
        assertEquals(2L, (long) ids(scores).get(0));
        // the pins are kept on the device: none left for the next test
        AppContext.component().matchManager().saveTopMatchIds(440300, new HashSet<>());
        await(() -> AppContext.component().matchManager().getTopMatchIds(440300).isEmpty());
    }

    @Test
    public void aPollThatOnlyUpdatesARowKeepsThePinnedMatchFirst() {
        MatchScoreFragment scores = FightJobsTest.page(FightJobsTest.openMatches(1), 1);
        await(() -> ids(scores).size() == 2);
        StandInApp.settle();
        // a finger on the pin of match 3, the first row (finished: the match order puts it after match 2)
        RecyclerView list = scores.getBinding().scoreList;
        await(list::isShown);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        StandInApp.touch(((MatchScoreListItemBinding) ((BDRvHolder<?>) list.findViewHolderForAdapterPosition(0)).getBinding()).statusIcon);
        await(() -> rows(scores).get(0).isSelected());
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Intent service = shadowOf(AppContext.app()).getNextStartedService();
        Robolectric.buildService(MatchRefreshService.class, service).create().startCommand(0, 1);
        scores.setUserVisibleHint(false);
        scores.setUserVisibleHint(true);
        // match 3's score corrected to 1:0: same date and statuses, so the rows keep their order
        PBMatch morning = server().store.<PBMatch>table("match").get(3L);
        server().store.<PBMatch>table("match").put(morning.newBuilder().homeScore(1).modifyDate(System.currentTimeMillis() + 1).build());
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        await(() -> rows(scores).stream().anyMatch(row -> row.getMatch() != null && row.getMatch().matchId == 3
                && Integer.valueOf(1).equals(row.getMatch().homeScore)));
        assertEquals(3L, (long) ids(scores).get(0));
        AppContext.component().matchManager().saveTopMatchIds(440300, new HashSet<>());
        await(() -> AppContext.component().matchManager().getTopMatchIds(440300).isEmpty());
    }
}
