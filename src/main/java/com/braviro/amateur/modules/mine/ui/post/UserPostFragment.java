/*
 * Shows the user's own team timeline posts in a paged DataView and lets them like, delete and
 * reply to posts, and delete replies. UserPostPresenter fetches pages and TopicPresenter performs
 * the post and reply actions. Their results come back through this fragment's view callbacks,
 * which pass each one to a TopicChild that holds the list items, the bottom input view and the
 * emoji panel. addListeners and the load paths use topicChild and the presenters with no null
 * checks, so buildViews has to run first.
 */
package com.braviro.amateur.modules.mine.ui.post;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.UserTeamPostFragmentBinding;
import com.braviro.amateur.modules.mine.contract.post.UserPostContract;
import com.braviro.amateur.modules.mine.contract.post.UserPostPresenter;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.TopicChild;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.ui.send.TopicAdapter;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamReply;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

/**
 * 用户帖子列表
 */

public class UserPostFragment extends BaseLazyBDFragment<UserTeamPostFragmentBinding> implements UserPostContract.View,
        TopicContract.TeamTimeLineMemberInfoView, TopicContract.TeamTopicListView, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {
    /**
     * Static, so one id is fixed when the class loads and is shared by every instance. The same
     * value goes to dataView.setup and to each loadTimeline call, so the list setup and its page
     * requests carry the same id.
     */
    private static final int requestId = ASUtils.getMaxCount();

    /**
     * Package-private rather than private, so UserPostFragment$$Finder in the same package can
     * reach both presenters to detach them.
     */
    @AutoDetach
    TopicPresenter topicPresenter;
    @AutoDetach
    UserPostPresenter userPostPresenter;

    private DataView<TeamTopic> dataView;
    private TopicAdapter adapter;
    private TopicChild<TeamTopic> topicChild;

    @Override
    public int getLayoutId() {
        return R.layout.user_team_post_fragment;
    }

    @Override
    public void buildViews() {
        topicPresenter = new TopicPresenter(this, this);
        userPostPresenter = new UserPostPresenter(this);
        dataView = getBinding().dataView;
        // The adapter is assigned inside the call so that topicChild below receives the same
        // instance. The loader drops isReset and pageSize: only the page number reaches
        // loadPostPage, and the presenter call takes no page size.
        dataView.setup(requestId, adapter = new TopicAdapter(getActivity(), true), (isReset, page, pageSize) -> loadPostPage(page));
        topicChild = new TopicChild<>(this, dataView, getBinding().bottomInputView, adapter);
    }

    @Override
    public void addListeners() {
        topicChild.initView();
        // Each callback casts the item to TeamTopic, so topicChild must only hand TeamTopic items
        // to this listener; any other type would throw ClassCastException.
        topicChild.setListener(new TopicChild.ITopicChildListener() {
            @Override
            public void onTopicDelete(Object item) {
                deleteTopic((TeamTopic) item);
            }

            @Override
            public void onReplyDelete(Object item, IReply iReply) {
                deleteReply((TeamTopic) item, iReply);
            }

            @Override
            public void onReplySend(Object item, PBUser replyUser, String content) {
                sendComment((TeamTopic) item, replyUser, content);
            }

            @Override
            public void onTopicLike(Object item) {
                likeTopic((TeamTopic) item);
            }

            @Override
            public void onInputVisibilityChanged(boolean visible) {
                UserPostFragment.this.setListVisible(visible);
            }

            //赞
            public void likeTopic(TeamTopic topic) {
                // Sends the post's current liked value, its timeline id and the signed-in user's
                // id; the presenter gets the existing state, not a target state.
                topicPresenter.likeTeamTimeline(topic.getLiked().get(), topic
                        .getTeamTimeline().timelineId, getAppComponent().userManager().getUserId());
            }

            public void deleteTopic(TeamTopic topic) {
                topicPresenter.deleteTeamTimeline(topic.getTeamTimeline().timelineId, getAppComponent().userManager().getUserId());
            }

            // 回复帖子
            public void sendComment(TeamTopic topic, PBUser toUser, String content) {
                // A null topic, or content that Strings.anyBlank rejects, ends the call before any
                // request is made, so such replies are dropped silently.
                if (topic == null || Strings.anyBlank(content)) {
                    return;
                }
                // The signed-in user is the author and toUser is the person replied to; the
                // comment built here is sent unchanged.
                PBTeamTimelineComment teamReply = topic.buildReply(getAppComponent().userManager().getPbUser(), toUser, content);
                topicPresenter.addTeamTimelineComment(teamReply);
            }

            // 删除回复
            public void deleteReply(TeamTopic topic, IReply comment) {
                topicPresenter.deleteTeamComment(topic.getTopicId(), comment.getReplyId(), getAppComponent().userManager().getUserId());
            }

            @Override
            public boolean canReply() {
                // Replies are allowed on every post in this list.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // Reloads from the first page and resets the reply input, so the list and the input start
        // out together.
        dataView.reload();
        topicChild.resetInput();
    }

    @Override
    public void lazyLoad(boolean loadedBefore) {
        // Reloads every time the fragment becomes visible, whatever loadedBefore says, so
        // returning to it always refreshes the list.
        dataView.reload();
    }

    @Override
    public void lazyUnload(boolean isVisibleToUser) {
        // Hiding the fragment already runs topicChild's onDestroyView, so that cleanup also
        // happens on a lazy unload and not only when the view itself is destroyed.
        topicChild.onDestroyView();
    }

    @Override
    public void onPause() {
        // topicChild pauses before the base class does.
        topicChild.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // topicChild's cache is cleared before super.onDestroyView runs.
        topicChild.clearCache();
        super.onDestroyView();
    }

    @Override
    public void onMemberInfoLoaded(PBTeamTimeline teamTeamTimeline) {

    }

    @Override
    public void onListLoaded(boolean isReset, PBTeamTimelineList teamTimelineList) {
        // No leading topic is passed (null) and the last flag is false. The completion callback
        // only logs, so nothing else waits for the load to finish.
        topicChild.loadTopics(null, isReset, teamTimelineList, false, (result)
                -> Ln.debug("call onLoadTeamPostSuccess(): isReset = [%s], teamTimelineList = [%s]", isReset, teamTimelineList));
        // The input is reset after every page that arrives, including pages appended on scroll,
        // not only after a refresh.
        topicChild.resetInput();
    }

    @Override
    public void onListError(boolean isReset) {
        topicChild.finishLoading(isReset);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onCommentReceived(PBTeamTimelineComment commentInfo) {
        topicChild.onAddReplySuccess(new TeamReply(commentInfo));
    }

    @Override
    public void onCommentDeleted(long topicId, long commentId, int userId) {
        topicChild.onReplyDeleted(topicId, commentId, userId);
    }

    @Override
    public void onTimelineRemoved(long topicId, int position) {
        topicChild.onTopicRemoved(topicId, position);
    }

    @Override
    public void onLikeChanged(boolean like, long topicId) {
        topicChild.onLikeUpdated(like, topicId);
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {
        topicChild.onEmojiconBackspaceClicked(view);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        topicChild.onEmojiconClicked(emojicon);
    }

    @Override
    public void showTimeline(boolean isReset, PBTeamTimelineList pbTeamTimelineList) {
        Ln.debug("call onLoadUserPostListSuccess(): isReset = [%s], pbTeamTimelineList = [%s]", isReset,
                pbTeamTimelineList);
        // Routes the user-post result through onListLoaded, the handler declared by
        // TeamTopicListView, so page data from either contract reaches topicChild along one path.
        onListLoaded(isReset, pbTeamTimelineList);
    }

    @Override
    public void showLoadError(boolean isReset) {
        Ln.debug("call onLoadUserPostListFailure(): isReset = [%s]", isReset);
        // Failures go the same way, ending the loading state through onListError with the
        // request's isReset flag.
        onListError(isReset);
    }

    private void loadPostPage(int page) {
        // Always asks for the signed-in user's posts. page is the number DataView requests, and
        // requestId ties the call to this list.
        userPostPresenter.loadTimeline(getAppComponent().userManager().getUserId(), page, requestId);
    }

    private void setListVisible(boolean isShow) {
        // Hiding uses GONE, so the input view takes up no layout space while it is hidden.
        if (isShow) {
            getBinding().bottomInputView.setVisibility(View.VISIBLE);
        } else {
            getBinding().bottomInputView.setVisibility(View.GONE);
        }
    }
}
