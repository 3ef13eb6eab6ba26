/*
 * Runs the community screens end to end against a StandInServer started fresh for each test, so
 * store changes never carry over to another test. waitFor is the common pump: it moves the main
 * looper's clock forward and sleeps briefly until a condition holds or its budget runs out.
 * startApp and signIn set up the app state. openFeed builds the main screen on the Community tab
 * and waits for a given topic count. anyRow, holder and touch find laid-out rows and tap them
 * through StandInApp. Tests then check the started activity's intent or the server's store tables.
 */
package com.braviro.amateur.modules.topic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.common.base.TopBar;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.databinding.HomeTopicLeftItemBinding;
import com.braviro.amateur.databinding.HomeTopicLeftItemImgBinding;
import com.braviro.amateur.databinding.HomeTopicOperatingItemBinding;
import com.braviro.amateur.databinding.HomeTopicRightItemBinding;
import com.braviro.amateur.databinding.TopicReplyItemBinding;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.main.ui.AppHelper;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.mine.ui.team.UserTeamActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailFragment;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.ui.comment.TopicCommentActivity;
import com.braviro.amateur.modules.topic.ui.detail.TopicDetailActivity;
import com.braviro.amateur.modules.topic.ui.detail.TopicDetailActivityBuilder;
import com.braviro.amateur.modules.topic.ui.detail.TopicReplyFragment;
import com.braviro.amateur.modules.topic.ui.home.HomeFragment;
import com.braviro.amateur.modules.topic.ui.label.LabelActivity;
import com.braviro.amateur.modules.topic.ui.send.TopicSendActivity;
import com.braviro.amateur.modules.topic.ui.send.TopicSendActivityBuilder;
import com.braviro.amateur.modules.topic.ui.team.TopicTeamDetailsActivity;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.view.gallery.GalleryLoader;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineType;
import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.topic.PBMedia;
import com.braviro.as.protos.topic.PBMediaType;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.as.protos.topic.PBTopicDisplayType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.android.common.router.Router;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.framework.protos.location.PBLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import cn.finalteam.galleryfinal.GalleryActivity;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community jobs against the backend stand-in: the city feed in the Community tab, a
 * label's topics, a topic's detail (reply, like, collect) and a team post, with a picture
 * through the Qiniu stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /**
     * Static so the static helpers can reach it. startServer replaces it before each test.
     */
    private static StandInServer server;

    /** A fresh stand-in for each test: the tests change its store. */
    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        // Each test's server is stopped after it, before the next test starts its own.
        server.stop();
    }

    /**
     * Runs the main looper until done; its clock runs on ahead of the wall clock, as the screens'
     * delayed work (the loading view's least showing time) expects on a device.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 250 rounds. At 100 ms of looper time each that is 25 seconds on
        // the looper's clock, while the 20 ms real sleeps add up to about 5 seconds, giving work
        // on other threads time to post back.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The final check fails the test when the budget ends with the condition still false.
        assertTrue(done.getAsBoolean());
    }

    private static void signIn(int userId) {
        // The seeded user is read, then stored back with an access token of the form token-<id>,
        // so user 2 gets token-2.
        PBUser user = server.store.<PBUser>table("user").get(userId);
        user = server.store.<PBUser>table("user").put(user.newBuilder().accessToken("token-" + userId).build());
        // The copy returned by put, which carries the token, is the one logged in.
        AppContext.component().userManager().login(user);
    }

    /** What the start runs before the main screen (AppHelper: online settings, the config). */
    private static void startApp() throws Exception {
        // Only the constructor's side effects are used. The instance is not kept.
        new AppHelper();
        waitFor(() -> {
            // Before the config arrives, getDefaultHost may throw or fail an assertion. Either
            // counts as not yet, and the loop goes on.
            try {
                return AppContext.component().basicConfigManager().getDefaultHost() != null;
            } catch (RuntimeException | AssertionError notYet) {
                return false;
            }
        });
    }

    /** The main screen on the Community tab, Shenzhen chosen, its three topics loaded. */
    private static HomeFragment openFeed() throws Exception {
        // Three is the number of the city's topics that a test adding none expects.
        return openFeed(3);
    }

    /** The main screen on the Community tab, Shenzhen chosen, that many topics loaded. */
    private static HomeFragment openFeed(int topics) throws Exception {
        startApp();
        // The city is set before the main screen is built, so the feed loads for that city.
        AppContext.component().locationManager().setCurrentCity(new City(server.store.<PBLocation>table("location").get(440300)));
        Intent intent = new Intent().putExtra("KEY_FRAGMENT_SHOW", ModuleType.Community.getId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Community.name());
        // Besides the exact count, the refresh layout must be shown, so the list is on screen and
        // not only filled.
        waitFor(() -> home.getBinding().dataView.getAdapter().getItemCount() == topics
                && ((View) home.getBinding().dataView.getRefreshLayout()).isShown());
        return home;
    }

    /** The row of that topic (a seed topic: cover on the right), scrolled to in the feed as a user would. */
    private static HomeTopicRightItemBinding row(HomeFragment home, long topicId) throws InterruptedException {
        // The unchecked cast in anyRow trusts this row to be a right-cover binding. A row of
        // another kind fails the cast where the result is used.
        return anyRow(home, topicId);
    }

    /** The row of that topic, of its display type's kind, scrolled to in the feed as a user would. */
    @SuppressWarnings("unchecked")
    private static <T> T anyRow(HomeFragment home, long topicId) throws InterruptedException {
        RecyclerView list = home.getBinding().dataView.getRecyclerView();
        // The walk covers adapter items, so topics off screen are found too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TopicViewModel item = (TopicViewModel) home.getBinding().dataView.getAdapter().getItem(i);
            // Long.valueOf(...).equals is used so a null topicId, as on the marker row, is
            // compared without unboxing.
            if (Long.valueOf(topicId).equals(item.getTopic().topicId)) {
                // The list is scrolled first, and holder then waits until the row at that position
                // is laid out.
                list.scrollToPosition(i);
                return (T) ((BDMultiHolder<?, ?>) holder(list, i)).getBinding();
            }
        }
        throw new AssertionError("no row of topic " + topicId);
    }

    /** A topic of Shenzhen's community, by user 2, as the stand-in keeps it. */
    private static PBTopic insertTopic(PBTopic.Builder topic, long createTime) {
        // Every inserted topic gets communityId 2, user 2 as its member and the location keyed
        // 440300, the same values the feed of the chosen city shows.
        return server.store.<PBTopic>table("topic").insert(topic.communityId(2).createTime(createTime)
                .communityMember(new PBCommunityMember.Builder().user(server.store.<PBUser>table("user").get(2)).build())
                .location(server.store.<PBLocation>table("location").get(440300)).build());
    }

    /** The topic of the detail screen the last tap started. */
    private static PBTopic openedTopic(Activity from) {
        // getNextStartedActivity takes one start from the shadow's queue. Each call consumes it,
        // so calls must follow the taps one for one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        return (PBTopic) next.getSerializableExtra("mTopic");
    }

    /** The holder at that position once the list has laid it out. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws InterruptedException {
        // Once no layout is pending, the holder's view has its final bounds.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The first reply's row once the replies have come (until then position 0 may be the list's own empty tip or footer). */
    private static TopicReplyItemBinding replyRow(RecyclerView replies) throws InterruptedException {
        waitFor(() -> firstReply(replies) != null && !replies.isLayoutRequested());
        return firstReply(replies);
    }

    /** The row at position 0 if it is a reply's, else null. */
    private static TopicReplyItemBinding firstReply(RecyclerView replies) {
        RecyclerView.ViewHolder holder = replies.findViewHolderForAdapterPosition(0);
        // Headers, footers and the empty tip use other holder types, so only a BDRvHolder counts
        // as a reply row.
        return holder instanceof BDRvHolder ? (TopicReplyItemBinding) ((BDRvHolder<?>) holder).getBinding() : null;
    }

    /** A finger's tap on the middle of a view on screen, given to its window: it lands on what is drawn there. */
    private static void touch(View view) throws InterruptedException {
        // The check waits for any pending layout of the window, so the view's on-screen rectangle
        // is current when read.
        waitFor(() -> !view.getRootView().isLayoutRequested());
        // getGlobalVisibleRect returns false for a view clipped away entirely, so a tap is never
        // sent to a view a user could not see.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(new Rect()));
        StandInApp.touch(view);
    }

    @Test
    public void topicFeedOfMyCity() throws Exception {
        // beside the seed's topics (cover on the right), a team's video and an operating topic
        PBTopic video = insertTopic(new PBTopic.Builder().displayType(PBTopicDisplayType.TOPIC_VIDEO).team(server.store.<PBTeam>table("team").get(2))
                .medias(Arrays.asList(new PBMedia.Builder().url("topic/video.mp4").type(PBMediaType.MT_VIDEO).build())), 1700000050000L);
        // Both inserted topics carry fixed createTime values and are deleted in finally, leaving
        // the feed with the three seed topics plus these two.
        PBTopic operating = insertTopic(new PBTopic.Builder().displayType(PBTopicDisplayType.TOPIC_PICTURE_CENTER).title("周末观赛指南")
                .medias(Arrays.asList(new PBMedia.Builder().url("topic/cover.png").type(PBMediaType.MT_PHOTO).build())), 1700000060000L);
        try {
            HomeFragment home = openFeed(5);
            // The feed's first item is pinned to topic id 4.
            assertEquals(Long.valueOf(4), ((TopicViewModel) home.getBinding().dataView.getAdapter().getItem(0)).getTopic().topicId);
            // a touch on the operating topic's title opens it
            HomeTopicOperatingItemBinding operatingRow = anyRow(home, operating.topicId);
            // anyRow's type is inferred from the variable, here the operating row's binding.
            touch(operatingRow.titleText);
            assertEquals(operating.topicId, openedTopic(home.getActivity()).topicId);
            // the video post: its line and its video open it, its team the team's home
            HomeTopicLeftItemBinding videoRow = anyRow(home, video.topicId);
            assertEquals("李娜上传一个视频到球队相册", videoRow.thirdText.getText().toString());
            touch(videoRow.thirdText);
            assertEquals(video.topicId, openedTopic(home.getActivity()).topicId);
            // The video sits in the row's own image list. holder waits for that inner list's first
            // row before its video root is touched.
            touch(((HomeTopicLeftItemImgBinding) ((BDRvHolder<?>) holder(videoRow.imageList, 0)).getBinding()).videoRoot);
            assertEquals(video.topicId, openedTopic(home.getActivity()).topicId);
            touch(videoRow.firstText);
            // The first line leads to the team, and a tap on it starts TeamDetailActivity.
            assertEquals(TeamDetailActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.store.table("topic").delete(video.topicId);
            server.store.table("topic").delete(operating.topicId);
        }
    }

    @Test
    public void pullingBringsNewerTopicsInFront() throws Exception {
        HomeFragment home = openFeed();
        // The topic is inserted after the feed has loaded, with the current time, so only a
        // refresh can bring it in.
        PBTopic newer = server.store.<PBTopic>table("topic").insert(new PBTopic.Builder().communityId(2).title("今晚夜场")
                .communityMember(new PBCommunityMember.Builder().user(server.store.<PBUser>table("user").get(2)).build())
                .location(server.store.<PBLocation>table("location").get(440300)).createTime(System.currentTimeMillis()).build());
        try {
            home.getBinding().dataView.refresh();
            // the newer topic, then the row that marks where the earlier feed starts
            waitFor(() -> home.getBinding().dataView.getAdapter().getItemCount() == 5);
            assertEquals("今晚夜场", ((TopicViewModel) home.getBinding().dataView.getAdapter().getItem(0)).getTopic().title);
            assertEquals(null, ((TopicViewModel) home.getBinding().dataView.getAdapter().getItem(1)).getTopic().topicId);
            // tapped, the marker goes and the feed is asked for newer topics again
            touch(holder(home.getBinding().dataView.getRecyclerView(), 1).itemView);
            // After the tap the count falls from 5 to 4 as the marker row goes.
            waitFor(() -> home.getBinding().dataView.getAdapter().getItemCount() == 4);
        } finally {
            server.store.table("topic").delete(newer.topicId);
        }
    }

    @Test
    public void theFeedIsKeptWhenTheScreenGoes() throws Exception {
        HomeFragment home = openFeed();
        // onPause is called directly on the fragment. No lifecycle controller drives it.
        home.onPause();
        waitFor(() -> {
            // The kept list is null until the feed has been saved, hence the null check before the
            // size.
            java.util.List<TopicViewModel> kept = AppContext.component().homeManager().getLocalTopics();
            return kept != null && kept.size() == 3;
        });
    }

    @Test
    public void aPinnedTopicIsKeptOnce() throws Exception {
        // The pinned topic joins the three seed topics, so the feed loads four.
        PBTopic pinned = insertTopic(new PBTopic.Builder().title("本周置顶").top(true), 1700000070000L);
        try {
            HomeFragment home = openFeed(4);
            home.onPause();
            waitFor(() -> AppContext.component().homeManager().getLocalTopics() != null);
            // The kept list has four entries, one for each of the four topics loaded, the pinned
            // one included once.
            assertEquals(4, AppContext.component().homeManager().getLocalTopics().size());
        } finally {
            server.store.table("topic").delete(pinned.topicId);
        }
    }

    @Test
    public void topicsUnderALabel() throws Exception {
        HomeFragment home = openFeed();
        // A click on the subtitle of topic 2's row starts LabelActivity. performClick skips the
        // layout checks that touch makes.
        row(home, 2).headerBinding.subtitleText.performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        // The recorded intent is replayed into a built LabelActivity, whose list should hold the
        // one topic under that label.
        LabelActivity label = Robolectric.buildActivity(LabelActivity.class, next).setup().get();
        waitFor(() -> label.getBinding().dataView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void topicDetailReplyLikeCollect() throws Exception {
        // User 3 writes the replies and likes in this test.
        signIn(3);
        HomeFragment home = openFeed();
        // a tap on the topic's title opens it
        touch(row(home, 2).descText);
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, next).setup().get();
        // A view count of 1 shows that the detail has loaded.
        waitFor(() -> "1".equals(detail.getBinding().headBinding.viewCountView.getTextRight()));
        // the 全部 list has taken in its first load (it shows its empty tip) before the reply is written, as a user sees it
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) detail.getBinding().viewPager.getAdapter();
        // Page 1 may be null until it is created. The wait also needs one header on its adapter.
        waitFor(() -> pages.getPage(1) != null && (((TopicReplyFragment) pages.getPage(1))
                .getBinding().replyListView.getAdapter()).getHeaderViewsCount() == 1);
        RecyclerView replies = ((TopicReplyFragment) pages.getPage(1)).getBinding().replyListView;
        detail.getBinding().inputView.getTextView().setText("我也去");
        // The reply is sent by clicking the send button directly.
        detail.getBinding().inputView.getBinding().sendButton.performClick();
        touch(detail.getBinding().replyIcon);
        touch(detail.getBinding().likeIcon);
        // the reply stored and counted, the topic liked and collected
        waitFor(() -> server.store.define("answer", PBAnswer.class, "answerId").count(a -> "我也去".equals(a.content)) == 1
                && "1".equals(detail.getBinding().detailView.getText().toString())
                && detail.getBinding().replyIcon.isSelected() && detail.getBinding().likeIcon.isSelected());
        // the head scrolled away (as a drag up does), the reply under 全部, liked there
        detail.getBinding().appBarLayout.setExpanded(false, false);
        // Frames are drawn after the head collapses, so the tab strip is in its new place before
        // it is touched.
        StandInApp.frames(detail);
        touch(detail.getBinding().tabLayout.getTabAt(1));
        StandInApp.frames(detail);
        // replyRow waits past the empty tip until position 0 holds a reply.
        TopicReplyItemBinding reply = replyRow(replies);
        touch(reply.likeView);
        // The like is counted in the store, and the like view turns disabled, so the same view
        // cannot send a second like.
        waitFor(() -> server.store.define("answer", PBAnswer.class, "answerId").first(a -> "我也去".equals(a.content)).likeCount == 1
                && !reply.likeView.isEnabled());
        // a touch on the reply answers it; the answer quotes it, and its 回复 answers the reply quoted
        touch(reply.contentView);
        // The touch on the reply's content makes the next send an answer to that reply.
        detail.getBinding().inputView.getTextView().setText("同去");
        StandInApp.tap(detail.getBinding().inputView.getBinding().sendButton);
        // The newest reply comes first, at position 0.
        waitFor(() -> firstReply(replies) != null && "同去".contentEquals(firstReply(replies).contentView.getText()));
        TopicReplyItemBinding quoting = replyRow(replies);
        // The quoting reply shows the 引用@ prefix, then the quoted user's nickname and text.
        assertEquals("引用@王强 我也去", quoting.replyContentView.getText().toString());
        touch(quoting.actionLayout);
        detail.getBinding().inputView.getTextView().setText("好");
        StandInApp.tap(detail.getBinding().inputView.getBinding().sendButton);
        // The answer is stored with relateAnswer set to the first reply, which is identified here
        // by its content.
        waitFor(() -> server.store.define("answer", PBAnswer.class, "answerId").count(a -> "好".equals(a.content)
                && a.relateAnswer != null && "我也去".equals(a.relateAnswer.content)) == 1);
    }

    @Test
    public void aDeletedTopicSaysSo() throws Exception {
        startApp();
        // Only the id is set on the topic. The detail loads the rest, and the wait expects the
        // deleted state for id 99.
        Intent intent = TopicDetailActivityBuilder.newBuilder()
                .setTopic(new PBTopic.Builder().topicId(99L).build()).buildIntent(AppContext.app());
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        waitFor(() -> {
            // the empty state's view is inflated when the empty state first shows
            TextView tips = detail.getBinding().loadingView.findViewById(R.id.tv_empty_tps);
            return detail.getBinding().loadingView.getVisibility() == View.VISIBLE
                    && tips != null && "帖子已删除".equals(tips.getText().toString());
        });
    }

    @Test
    public void linksOpenAnAnswerAndATeamPost() throws Exception {
        startApp();
        signIn(2);
        PBAnswer answer = server.store.define("answer", PBAnswer.class, "answerId").insert(new PBAnswer.Builder()
                .content("同去").topic(server.store.<PBTopic>table("topic").get(2)).createTime(System.currentTimeMillis()).build());
        PBTeamTimeline timeline = timelines().insert(new PBTeamTimeline.Builder().text("周六友谊赛")
                .team(server.store.<PBTeam>table("team").get(2)).user(server.store.<PBUser>table("user").get(2))
                .createDate(System.currentTimeMillis()).build());
        // A plain Activity serves only as a starting point, and its shadow records what each
        // Router.open starts.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();

        Router.open(top, "amateur://community_topic_answer/" + answer.answerId);
        // The comment screen is built from the intent the answer link started.
        TopicCommentActivity comment = Robolectric.buildActivity(TopicCommentActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        waitFor(() -> "同去".equals(comment.getBinding().replyItem.contentView.getText().toString()));

        Router.open(top, "amateur://team_dynamic/" + timeline.timelineId);
        TopicTeamDetailsActivity post = Robolectric.buildActivity(TopicTeamDetailsActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        waitFor(() -> "周六友谊赛".equals(post.getBinding().postItem.textContent.getText().toString()));
        post.getBinding().postItem.likeAction.performClick();
        // Liking from the post screen adds one entry to that timeline's likes.
        waitFor(() -> timelines().get(timeline.timelineId).likes.size() == 1);
    }

    @Test
    public void teamPostShowsInTheTeamFeed() throws Exception {
        startApp();
        signIn(3);
        // the post button of the home of a team the user leads (opened by its link), the post's type picked by its word
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/3");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        // pagerAdapter is polled by reflection because it is set only after the team loads.
        waitFor(() -> StandInApp.field(home, "pagerAdapter") != null);
        TeamDetailFragment detail = (TeamDetailFragment) ((FragmentPagerItemAdapter) StandInApp.field(home, "pagerAdapter")).getPage(0);
        waitFor(() -> detail.getBinding().ibAction.isShown());
        // Tab 0 is the detail page, the one holding the post button.
        touch(home.getBinding().smartTab.getTabAt(0));
        StandInApp.frames(home);
        // the header scrolls away under a finger pushing the page up, showing the button at its foot
        StandInApp.swipeUp(home.getBinding().viewPager);
        touch(detail.getBinding().ibAction);
        TopicSendActivity send = (TopicSendActivity) AppRun.open(StandInApp.started(TopicSendActivity.class));
        send.getBinding().etContent.setText("周日加练");
        // The notice radio button picks the post type, which the final count checks as
        // TEAM_TIMELINE_NOTICE.
        touch(send.getBinding().rbNotice);
        touch(((TopBar) StandInApp.field(send, "topBar")).getRightView());
        waitFor(send::isFinishing);
        // Exactly one stored post has this text, team 3 and the notice type.
        assertEquals(1, timelines().count(t -> "周日加练".equals(t.text) && t.team.teamId == 3 && t.type == PBTeamTimelineType.TEAM_TIMELINE_NOTICE));
    }

    @Test
    public void thePostButtonOpensATeamPostToATeamPicked() throws Exception {
        signIn(3);
        MainActivity main = (MainActivity) openFeed().getActivity();
        // The dynamics icon starts a team post, marked by isTeamAction set to true.
        main.getBinding().dynamicsIcon.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isTeamAction", false));
        TopicSendActivity send = Robolectric.buildActivity(TopicSendActivity.class, next).setup().get();
        send.getBinding().etContent.setText("周三夜训");
        // of the user's two teams, the one picked on the team row
        touch(send.getBinding().rlSelectTeam);
        // The team list is opened for a result. The test builds it from the recorded intent and
        // hands its result back below.
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        UserTeamActivity teams = Robolectric.buildActivity(UserTeamActivity.class, pick).setup().get();
        RecyclerView rows = teams.getBinding().dataView.getRecyclerView();
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The position is chosen by team id: 0 if team 1 comes first, else 1.
        touch(holder(rows, ((Team) teams.getBinding().dataView.getAdapter().getItem(0)).getTeam().teamId == 1 ? 0 : 1).itemView);
        // The picker's result code and intent go to the send screen through receiveResult, which
        // sets the chosen team.
        shadowOf(send).receiveResult(pick, shadowOf(teams).getResultCode(), shadowOf(teams).getResultIntent());
        assertEquals("天河猛虎", send.getBinding().tvTeamName.getText().toString());
        // The top bar's right action is called directly with a new View as its argument.
        send.onClickTopBarRightAction(new View(send));
        waitFor(send::isFinishing);
        assertEquals(1, timelines().count(t -> "周三夜训".equals(t.text) && t.team.teamId == 1));
    }

    @Test
    public void leagueTopicAndMatchDiscussionArePosted() throws Exception {
        startApp();
        signIn(2);
        // A league topic for leagueId 1. etExtra holds its title and etContent its text.
        TopicSendActivity league = Robolectric.buildActivity(TopicSendActivity.class,
                TopicSendActivityBuilder.newInstance().leagueId(1).buildIntent(AppContext.app())).setup().get();
        league.getBinding().etExtra.setText("第二轮前瞻");
        league.getBinding().etContent.setText("强强对话");
        league.onClickTopBarRightAction(new View(league));
        // post builds, fills and sends in one call. Both screens are then awaited together.
        TopicSendActivity match = post(TopicSendActivityBuilder.newInstance().matchId(1L), "主队加油");
        waitFor(() -> league.isFinishing() && match.isFinishing());
        // The league title is stored as the leagueTopic's title, and the match text as the
        // matchDiscuss's text.
        assertEquals("第二轮前瞻", server.store.<PBLeagueTopic>table("leagueTopic").first(t -> t.league.leagueId == 1).title);
        assertEquals("主队加油", server.store.<PBMatchDiscuss>table("matchDiscuss").first(d -> d.match.matchId == 1).text);
    }

    @Test
    public void aTeamPostWithoutTextIsNotSent() throws Exception {
        startApp();
        signIn(1);
        // Every timeline is counted before the send, so a post that is never sent leaves the count
        // unchanged.
        int before = timelines().count(t -> true);
        TopicSendActivity send = post(TopicSendActivityBuilder.newInstance().teamId(1), "");
        // String.valueOf turns a missing toast text into "null", which never equals the message.
        waitFor(() -> "内容不能为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, timelines().count(t -> true));
        // The screen stays open after the refusal.
        assertFalse(send.isFinishing());
    }

    @Test
    public void aNoticeOfAOneTeamUserFromItsTeamStaysANotice() throws Exception {
        startApp();
        signIn(1);
        // The screen opens for team 1 with user 1 signed in.
        TopicSendActivity send = Robolectric.buildActivity(TopicSendActivity.class,
                TopicSendActivityBuilder.newInstance().teamId(1).buildIntent(AppContext.app())).setup().get();
        // Pending work from the screen's start runs before the type is chosen, so the notice
        // choice is set after it.
        StandInApp.settle();
        send.getBinding().etContent.setText("周五开会");
        send.getBinding().rbNotice.setChecked(true);
        send.onClickTopBarRightAction(new View(send));
        waitFor(send::isFinishing);
        // The type stored with the post is still notice.
        assertEquals(PBTeamTimelineType.TEAM_TIMELINE_NOTICE, timelines().first(t -> "周五开会".equals(t.text)).type);
    }

    @Test
    public void teamPostWithAPictureThroughQiniu() throws Exception {
        // The upload URL is taken from a system property, set to this server's upload path before
        // the app starts.
        System.setProperty("qiniu.upload.url", server.url() + "upload");
        startApp();
        signIn(1);
        // The gallery loader gets the app context before the picker is built.
        GalleryLoader.getInstance().init(AppContext.app());
        // Camera and storage permissions are granted before the picker opens.
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TopicSendActivity send = Robolectric.buildActivity(TopicSendActivity.class,
                TopicSendActivityBuilder.newInstance().teamId(1).buildIntent(AppContext.app())).setup().get();
        // the upload service the screen starts, created as the system would
        waitFor(() -> shadowOf(AppContext.app()).peekNextStartedService() != null);
        // The service is built from the intent the screen started and then created.
        Robolectric.buildService(MediaUploadService.class, shadowOf(AppContext.app()).getNextStartedService()).create();
        RecyclerView images = send.findViewById(R.id.rv_image);
        // No window lays the list out, so it is measured and laid out by hand (1080 × 1000), which
        // creates holder 0 for the click below.
        images.measure(0, 0);
        images.layout(0, 0, 1080, 1000);
        ((ViewGroup) images.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        // The click started GalleryActivity, which is built here from the recorded intent.
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, shadowOf(AppContext.app()).getNextStartedActivity()).setup().get();
        File png = File.createTempFile("pick", ".png");
        // A 40 × 40 bitmap is written as a PNG to a temp file, to be returned as the picked
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's own started activity is answered with RESULT_OK and the file's URI as its
        // data.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // The wait needs two items in the image list and the first saved team-post image finished
        // before the post is sent.
        waitFor(() -> images.getAdapter().getItemCount() == 2 && AppContext.component().qiniuManager()
                .getSavedImages(MediaType.TYPE_TEAM_POST_IMG.getType()).get(0).isFinished());
        send.getBinding().etContent.setText("新球衣");
        send.getBinding().rbNormal.setChecked(true);
        send.onClickTopBarRightAction(new View(send));
        waitFor(send::isFinishing);
        PBTeamTimeline posted = timelines().first(t -> "新球衣".equals(t.text));
        // Exactly one picture key is stored with the post.
        assertEquals(1, posted.images.size());
        // the picture's key, kept by the Qiniu stand-in
        HttpURLConnection file = (HttpURLConnection) new URL(server.url() + "files/" + posted.images.get(0)).openConnection();
        // A 200 response shows that the server holds a file under that key.
        assertEquals(200, file.getResponseCode());
    }

    private static standin.server.Store.Table<PBTeamTimeline> timelines() {
        // Called for every timeline check. define is given the table name, the class and
        // timelineId as the key.
        return server.store.define("teamTimeline", PBTeamTimeline.class, "timelineId");
    }

    private static TopicSendActivity post(TopicSendActivityBuilder builder, String text) {
        // setup takes the screen through create, start and resume before its fields are filled.
        ActivityController<TopicSendActivity> send = Robolectric.buildActivity(TopicSendActivity.class, builder.buildIntent(AppContext.app())).setup();
        send.get().getBinding().etContent.setText(text);
        // The normal type is checked, so the post is not sent as a notice.
        send.get().getBinding().rbNormal.setChecked(true);
        send.get().onClickTopBarRightAction(new View(send.get()));
        // The send has only been started when this returns, so callers wait for isFinishing or a
        // toast.
        return send.get();
    }
}
