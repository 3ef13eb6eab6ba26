package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.databinding.TeamPostItemBinding;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.team.ui.post.TeamPostMainFragment;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineType;
import com.braviro.as.protos.user.PBUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.server.Store;

/** The team feed on the Team tab: the posts of my teams, like, comment and delete. */
@RunWith(RobolectricTestRunner.class)
public class TeamFeedJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @After
    public void removePosts() {
        // Every row is listed first and then deleted by its timelineId.
        for (PBTeamTimeline t : timelines().list(t -> true)) {
            timelines().delete(t.timelineId);
        }
    }

    private static Store.Table<PBTeamTimeline> timelines() {
        // Names the table, its row type and its key column; get, put and delete in the tests go by
        // timelineId.
        return StandInApp.server().store.define("teamTimeline", PBTeamTimeline.class, "timelineId");
    }

    private static PBTeamTimeline post(int teamId, int userId, String text) {
        Store store = StandInApp.server().store;
        // Team and author are taken from the stored team and user rows; likes and comments start
        // as empty lists, so their counts begin at 0.
        return timelines().insert(new PBTeamTimeline.Builder().text(text).team(store.<PBTeam>table("team").get(teamId))
                .user(store.<PBUser>table("user").get(userId)).createDate(System.currentTimeMillis())
                .comments(new ArrayList<>()).likes(new ArrayList<>()).build());
    }

    @Test
    public void readLikeCommentAndDeleteATeamPost() throws Exception {
        TestUser.logIn("13800000001");
        // Two posts, on team 1 by user 1 and on team 2 by user 2; the feed below holds one item,
        // and its text is the first post's.
        PBTeamTimeline mine = post(1, 1, "周六友谊赛约起");
        post(2, 2, "南山早场");

        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.getBinding().teamTab.performClick();
        // The Team tab's fragment is added under the tag ModuleType.Team.name(), so it is looked
        // up only once it exists.
        StandInApp.await(() -> main.getSupportFragmentManager().findFragmentByTag(ModuleType.Team.name()) != null);
        TeamPostMainFragment feed = (TeamPostMainFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Team.name());
        RecyclerView list = feed.getBinding().dataView.getRecyclerView();
        // Waits for the adapter count and for a laid-out child, since the row's binding is read
        // from the first child view.
        StandInApp.await(() -> feed.getBinding().dataView.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TeamPostItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("周六友谊赛约起", row.textContent.getText().toString());

        // liked and commented from the strip its 赞/评论 button opens
        StandInApp.touch(row.popupAction);
        // The like is checked in the store: one like on this post.
        StandInApp.touch(row.likeAction);
        StandInApp.await(() -> timelines().get(mine.timelineId).likes.size() == 1);

        // The strip is opened again, this time for the comment action.
        StandInApp.touchAgain(row.popupAction);
        StandInApp.touch(row.commentAction);
        feed.getBinding().inputView.getTextView().setText("我报名");
        StandInApp.tap(feed.getBinding().inputView.getBinding().sendButton);
        StandInApp.await(() -> timelines().get(mine.timelineId).comments.size() == 1);
        assertEquals("我报名", timelines().get(mine.timelineId).comments.get(0).content);
        // the post shows its like and the new comment
        StandInApp.await(() -> ((TeamTopic) feed.getBinding().dataView.getAdapter().getItem(0)).getReplies().size() == 2);

        // The delete text is on the user's own post; the confirm dialog's sure button has to be
        // clicked before the post goes.
        StandInApp.touchAgain(row.deleteText);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        StandInApp.await(() -> feed.getBinding().dataView.getAdapter().getItemCount() == 0);
        // After the delete the store holds no row for the post.
        assertNull(timelines().get(mine.timelineId));
    }
    @Test
    public void joinNoticesHiddenAndMyCommentDeletedFromItsMenu() throws Exception {
        PBUser me = TestUser.logIn("13800000001");
        PBTeamTimeline theirs = post(1, 3, "明晚加练");
        // A comment by the signed-in user on user 3's post; the timeline it points to carries only
        // the post's id.
        PBTeamTimelineComment comment = StandInApp.server().store.define("teamTimelineComment", PBTeamTimelineComment.class, "commentId")
                .insert(new PBTeamTimelineComment.Builder().content("算我一个").user(me).replyUser(new PBUser.Builder().build())
                        .timeline(new PBTeamTimeline.Builder().timelineId(theirs.timelineId).build()).build());
        // put replaces the stored post with a copy holding the comment, so the feed loads it with
        // one reply.
        timelines().put(theirs.newBuilder().comments(java.util.Collections.singletonList(comment)).build());
        // A second post on team 1, retyped as a join notice; the feed reaching exactly one item
        // shows the notice is left out.
        timelines().put(post(1, 3, "王强加入了球队").newBuilder().type(PBTeamTimelineType.TEAM_TIMELINE_JOIN_TEAM).build());

        // The extra opens the main screen on the Team tab at once, so the fragment is looked up
        // without a tab click.
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("KEY_FRAGMENT_SHOW", ModuleType.Team.getId()));
        TeamPostMainFragment feed = (TeamPostMainFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Team.name());
        StandInApp.await(() -> feed.getBinding().dataView.getAdapter().getItemCount() == 1);
        RecyclerView list = feed.getBinding().dataView.getRecyclerView();
        // Measures and lays the list out at 1080 by 1920 so its first row view exists to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TeamPostItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // The post is user 3's, so it shows no delete text.
        assertEquals(View.GONE, row.deleteText.getVisibility());

        RecyclerView replies = (RecyclerView) row.replyContainer.getChildAt(0);
        // the commenter's name keeps its own colour under the link's (the clickable span draws last)
        Spanned reply = (Spanned) ((TextView) replies.getChildAt(0).findViewById(R.id.tv_reply)).getText();
        TextPaint name = new TextPaint();
        // The clickable span's draw state is applied to a fresh paint, and its colour is compared
        // with the foreground span over the first character.
        reply.getSpans(0, 1, ClickableSpan.class)[0].updateDrawState(name);
        assertEquals(reply.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor(), name.getColor());
        StandInApp.tap(replies.getChildAt(0));
        // the menu is shown from the app's scheduler thread
        StandInApp.await(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        StandInApp.clickPopupItem("删除评论");
        // The reply list empties on screen, and the stored post has lost its comment.
        StandInApp.await(() -> ((TeamTopic) feed.getBinding().dataView.getAdapter().getItem(0)).getReplies().isEmpty());
        assertTrue(timelines().get(theirs.timelineId).comments.isEmpty());
    }
}
