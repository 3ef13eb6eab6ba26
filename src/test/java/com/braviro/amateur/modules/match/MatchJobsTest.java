/*
 * Drives the match screens end to end against the in-process server. It covers three areas:
 * today's score list refreshing through the polling service; match 2's detail, with its events,
 * line-up, analysis page and home-side support; and a discussion post on that match that gets a
 * like and a comment. openDetail is shared with MatchDetailRulesTest: it opens match 2 through its
 * router link and returns once the home name is drawn. Each test writes its setup into the
 * server's store tables before opening any screen. tearDown resets the Rx scheduler hooks and
 * stops the server, so every test begins from the seed data.
 */
package com.braviro.amateur.modules.match;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.MatchDetailInfoBinding;
import com.braviro.amateur.databinding.TopicTeamListItemBinding;
import com.braviro.amateur.events.match.ControlMatchRefreshEvent;
import com.braviro.amateur.modules.fight.FightJobsTest;
import com.braviro.amateur.modules.main.ui.AppHelper;
import com.braviro.amateur.modules.match.ui.MatchScoreFragment;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailFragment;
import com.braviro.amateur.modules.match.ui.service.MatchRefreshService;
import com.braviro.amateur.modules.match.viewmodel.score.MatchScoreItemViewModel;
import com.braviro.amateur.modules.topic.ui.send.TopicSendActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.android.common.router.Router;
import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.android.common.weex.WXComponent;
import com.braviro.commonui.view.DataView;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.braviro.amateur.testing.StandInApp.await;
import static com.braviro.amateur.testing.StandInApp.field;
import static com.braviro.amateur.testing.StandInApp.server;
import static com.braviro.amateur.testing.StandInApp.signIn;
import static com.braviro.amateur.testing.StandInApp.swipeUp;
import static com.braviro.amateur.testing.StandInApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The match jobs against the backend stand-in: today's matches of Shenzhen (match 2, 南山海风
 * v 天河猛虎, tonight, and match 3, finished this morning), match 2's detail and its discussion.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @After
    public void tearDown() {
        // Undoes the computation scheduler swap made by the live-refresh test; otherwise later
        // tests would run timed work on a TestScheduler that nobody advances.
        RxJavaPlugins.reset();
        // each test starts from the seed
        AppRun.stopServer();
    }

    /**
     * Reads the match as the server stores it now, so assertions see what the screens' requests
     * wrote.
     */
    private static PBMatch match(long id) {
        return server().store.<PBMatch>table("match").get(id);
    }

    /** Match 2's detail opened by its link. */
    static MatchDetailActivity openDetail() {
        new AppHelper();
        // the start's basic config (the analysis page's manifest) is in before a match is opened
        await(() -> AppContext.component().basicConfigManager().loadAssetBasicConfig() != null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.open(from, "amateur://matches/2");
        MatchDetailActivity detail = (MatchDetailActivity) AppRun.next(from, 0);
        // Once the home team name is drawn, match 2's detail has loaded, and callers can use its
        // views.
        await(() -> "南山海风".equals(detail.getBinding().homeName.getText().toString()));
        return detail;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void todaysMatchesOfMyCityRefreshLive() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler task now runs on this TestScheduler, so timed polling fires
        // only when advanceTimeBy moves the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        MatchScoreFragment scores = FightJobsTest.page(FightJobsTest.openMatches(1), 1);
        List<MatchScoreItemViewModel> rows = ((BDRvListAdapter<MatchScoreItemViewModel>) scores.getBinding().scoreList.getAdapter()).getItems();
        // The two rows are match 3 and match 2, and match 3 comes first.
        await(() -> rows.size() == 2);
        assertEquals(Long.valueOf(3), rows.get(0).getMatch().matchId);
        // the live-score service the main screen started polls while the list is shown
        Intent service = shadowOf(AppContext.app()).getNextStartedService();
        // Robolectric only records started services without running them, so the recorded intent
        // is used to build and start the service by hand, with flags 0 and start id 1.
        Robolectric.buildService(MatchRefreshService.class, service).create().startCommand(0, 1);
        // Hiding the list and showing it again marks it as visible after the service was created,
        // because polling is meant to run only while the list is shown.
        scores.setUserVisibleHint(false);
        scores.setUserVisibleHint(true);
        // a goal recorded elsewhere reaches the list at the next poll
        server().store.<PBMatch>table("match").put(match(2).newBuilder().homeScore(1)
                .recordStatus(PBRecordStatus.MATCH_GOING_EVENT_RECORD).modifyDate(System.currentTimeMillis() + 1).build());
        // The stored update carries a modifyDate one millisecond past now, so it reads as newer.
        // Moving the clock 8 seconds lets the next poll fetch it.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        // Polls until the row for match 2 carries the new home score of 1.
        await(() -> rows.stream().anyMatch(row -> row.getMatch().matchId == 2 && Integer.valueOf(1).equals(row.getMatch().homeScore)));
        EventHub.postEvent(new ControlMatchRefreshEvent(false));
    }

    @Test
    public void matchDetailAndSupport() {
        // The support tap below needs a signed-in user.
        signIn(1);
        // 李娜 starts for 南山海风 and scores in the 30th minute
        PBUserMatch starter = new PBUserMatch.Builder().teamMember(server().store.<PBTeamMember>table("teamMember").get(2L)
                .newBuilder().playerOrder(PBPlayerMatchOrder.PMO_STARTING).build()).build();
        // The line-up entry and the goal event are stored before the detail opens, so its first
        // load already shows one event and one line-up row.
        server().store.<PBMatch>table("match").put(match(2).newBuilder().homeLineup(Collections.singletonList(starter))
                .matchEvents(Collections.singletonList(new PBMatchEvent.Builder().eventId(1L).matchId(2L)
                        .side(PBMatchSide.MATCH_HOME_SIDE).type(PBMatchEventType.MATCH_EVENT_GOAL).userMatch(starter).matchMinutes(30).build())).build());
        MatchDetailActivity detail = openDetail();
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) detail.getBinding().matchViewPager.getAdapter();
        // Page 0 of the pager is the info fragment; its binding is read by field name.
        MatchDetailFragment info = (MatchDetailFragment) pages.getPage(0);
        MatchDetailInfoBinding infoBinding = field(info, "infoBinding");
        await(() -> infoBinding.matchEventRecycler.getAdapter().getItemCount() == 1);
        assertEquals(1, infoBinding.lineUpRecycler.getAdapter().getItemCount());
        // the analysis page renders the bundle the manifest names for the match
        WXComponent analysis = field(pages.getPage(1), "weexComponent");
        // The analysis page counts as rendered once its container holds exactly one child view.
        await(() -> analysis.getContainer() != null && analysis.getContainer().getChildCount() == 1);
        Map<String, Object> options = field(analysis, "options");
        // The bundle URL doubles as the assertion message, so a failure prints the URL actually
        // used.
        assertTrue((String) options.get("bundleUrl"), ((String) options.get("bundleUrl")).contains("matchId=2"));
        // the home side's like in the match header, as a finger finds it
        touch(detail.getBinding().hostSupportIcon);
        await(() -> "1".equals(detail.getBinding().homeSupportText.getText().toString()));
        assertEquals(Integer.valueOf(1), match(2).homeSupportCount);
    }

    @Test
    public void matchDiscussionPostCommentLike() {
        // User 2 posts here; the later check expects that user's name in front of the comment.
        signIn(2);
        // the community of the user's city, as the Community tab keeps it: the post button shows
        AppContext.component().homeManager().saveCommunity(server().store.<PBCommunity>table("community").get(2));
        MatchDetailActivity detail = openDetail();
        MatchDetailFragment info = (MatchDetailFragment) ((FragmentPagerItemAdapter) detail.getBinding().matchViewPager.getAdapter()).getPage(0);
        // the header scrolls away under a finger pushing the page up, showing the button at its foot
        swipeUp(detail.getBinding().matchViewPager);
        touch(info.getView().findViewById(R.id.action_add_topic));
        // The post button starts TopicSendActivity from the detail, and AppRun.next returns that
        // started screen.
        TopicSendActivity send = (TopicSendActivity) AppRun.next(detail, 0);
        send.getBinding().etContent.setText("主队加油");
        // The top bar's right action sends the typed text as a post; any View serves as the
        // clicked view.
        send.onClickTopBarRightAction(new View(send));
        DataView<?> discussions = info.getBinding().matchDataView;
        // Exactly one discussion item means the new post is the only one on match 2.
        await(() -> discussions.getAdapter().getItemCount() == 1);
        RecyclerView list = discussions.getRecyclerView();
        // Measuring and laying out the list by hand, at 1080 by 4000 pixels, creates the view
        // holders that findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TopicTeamListItemBinding row = (TopicTeamListItemBinding) ((BDRvHolder<?>) list.findViewHolderForAdapterPosition(
                list.getAdapter().getItemCount() - 1)).getBinding();
        // The like goes first; a tap on the row then opens the comment input.
        row.rlActionLike.performClick();
        row.rlItem.performClick();
        // typed once the input has drawn its opened state (its binding takes the text in)
        await(() -> !info.getBinding().commentInput.getBinding().hasPendingBindings());
        info.getBinding().commentInput.getTextView().setText("同意");
        info.getBinding().commentInput.getBinding().sendButton.performClick();
        // The stored post must hold the posted text, exactly one like, and one comment with the
        // typed content. This proves that both actions reached the server.
        await(() -> {
            PBMatchDiscuss posted = server().store.<PBMatchDiscuss>table("matchDiscuss").first(d -> d.match.matchId == 2);
            return "主队加油".equals(posted.text) && posted.likes.size() == 1 && posted.comments.size() == 1
                    && "同意".equals(posted.comments.get(0).content);
        });
        // the comment shows under its post, after the like
        await(() -> shownReplies(list).endsWith("李娜:  同意"));
    }

    /** The replies the last post of the discussion shows under it, one a line. */
    private static String shownReplies(RecyclerView list) {
        // The layout is redone on every call because the adapter may have rebuilt its rows since
        // the last pass.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TopicTeamListItemBinding row = (TopicTeamListItemBinding) ((BDRvHolder<?>) list.findViewHolderForAdapterPosition(
                list.getAdapter().getItemCount() - 1)).getBinding();
        StringBuilder shown = new StringBuilder();
        // A hidden reply area yields null; the loop then never runs and the result is an empty
        // string.
        RecyclerView replies = row.llReply.getVisibility() == View.VISIBLE ? (RecyclerView) row.llReply.getChildAt(0) : null;
        for (int i = 0; replies != null && i < replies.getChildCount(); i++) {
            // Every reply is preceded by a newline; one reply "A:  B" gives "\nA:  B", which is
            // why callers match with endsWith.
            shown.append('\n').append(((TextView) replies.getChildAt(i).findViewById(R.id.tv_reply)).getText());
        }
        return shown.toString();
    }
}
