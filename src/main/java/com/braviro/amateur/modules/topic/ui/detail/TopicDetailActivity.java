/*
 * The topic extra is bound straight away, then reloaded through CommunityTopicPresenter, whose
 * callbacks (onTopic*, onAnswer*) rebuild or update the view model. The shared state is the topic,
 * its CommunityTopicViewModel and the reply target. replyTo sets the reply target, sendAnswer
 * reads it, and onAnswerSent clears it. Collect requests go through CollectionPresenter. Reply
 * lists elsewhere talk to this screen through EventHub events: taps choose the reply target,
 * scrolling hides the keyboard, and refreshes and new answers are posted back to them.
 */
package com.braviro.amateur.modules.topic.ui.detail;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.TopicDetailActivityBinding;
import com.braviro.amateur.events.community.TopicAddNewAnswerEvent;
import com.braviro.amateur.events.community.TopicClickReplyEvent;
import com.braviro.amateur.events.community.TopicReloadReplyEvent;
import com.braviro.amateur.events.community.TopicReplyListScrollEvent;
import com.braviro.amateur.modules.topic.contract.collection.CollectionContract;
import com.braviro.amateur.modules.topic.contract.collection.CollectionPresenter;
import com.braviro.amateur.modules.topic.contract.community.CommunityTopicContract;
import com.braviro.amateur.modules.topic.contract.community.CommunityTopicPresenter;
import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;
import com.squareup.otto.Subscribe;

import android.view.View;

import ui.input.InputView;

/**
 * A community topic with its replies: the topic (author, title, content, like and collect counts),
 * the hot and all replies in two tabs (TopicReplyFragment), and an input bar that replies to the
 * topic, or to the reply last tapped. Opened with the topic (TopicDetailActivityBuilder); the
 * detail is loaded again on start and on pull to refresh.
 */
public class TopicDetailActivity extends BaseBDFragmentActivity<TopicDetailActivityBinding>
        implements CommunityTopicContract.TopicView, CommunityTopicContract.SendAnswerView, CollectionContract.HandleView {

    /**
     * Must be non-null by initView, because showTopic binds it and getTopicId dereferences it
     * without a check.
     */
    @Extra
    PBTopic topic;
    @Extra
    PBCommunityMember communityMember;
    @AutoDetach
    CommunityTopicContract.Presenter presenter;
    @AutoDetach
    CollectionContract.Presenter collectionPresenter;

    private CommunityTopicViewModel viewModel;
    /**
     * Null means the next answer replies to the topic itself.
     */
    private PBAnswer replyTarget;

    @Override
    public int getLayoutId() {
        return R.layout.topic_detail_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.topic_comment);
        // Both presenters are created here and detached by the generated finder, so neither exists
        // before initView.
        presenter = new CommunityTopicPresenter(this, this);
        collectionPresenter = new CollectionPresenter(this);
        // The topic passed in is shown at once, and the load in initData later replaces it.
        showTopic(topic);
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(this);
        // Each tab's fragment gets the same topic id, with CAT_HOT for the first tab and CAT_ALL
        // for the second.
        creator.add(R.string.topic_reply_hot, TopicReplyFragment.class,
                TopicReplyFragmentBuilder.newBuilder().setTopicId(getTopicId()).setAnswerType(PBCommunityAnswerType.CAT_HOT).build());
        creator.add(R.string.as_all, TopicReplyFragment.class,
                TopicReplyFragmentBuilder.newBuilder().setTopicId(getTopicId()).setAnswerType(PBCommunityAnswerType.CAT_ALL).build());
        getBinding().viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
    }

    @Override
    public void initListener() {
        // The refresh spinner is stopped again in either onTopicLoaded or onTopicFailed.
        getBinding().refreshLayout.setOnRefreshListener(() -> {
            presenter.loadTopic(getTopicId());
            EventHub.postEvent(new TopicReloadReplyEvent(true));
        });
        // the like button (icon and count) and the collect button
        getBinding().replyIcon.setOnClickListener(v -> {
            // A true requireLogin stops the click. The request asks for the opposite of the
            // current like state, and onTopicUpdated applies the state the server returns.
            if (!ASUtils.requireLogin()) {
                presenter.updateTopicStatus(getAppComponent().userManager().getUserId(), getTopicId(), !viewModel.isUserLike());
            }
        });
        getBinding().likeIcon.setOnClickListener(v -> {
            if (!ASUtils.requireLogin()) {
                // The request asks for the opposite of the current collect state, and the local
                // state only flips in onCollectSucceeded.
                collectionPresenter.setCollected(getAppComponent().userManager().getUserId(), getTopicId(), !viewModel.isUserCollect());
            }
        });
        // Clears any chosen reply, so the next send answers the topic.
        getBinding().commentIcon.setOnClickListener(v -> replyTo(null));
        getBinding().inputView.setInputViewListener(new InputView.IInputViewListener() {
            @Override
            public void onSend(String message) {
                sendAnswer(message);
            }

            @Override
            public void onEmojiClicked(View view) {
            }
        });
    }

    @Override
    public void initData() {
        presenter.loadTopic(getTopicId());
    }

    public PullRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    private long getTopicId() {
        // A topic without an id yields 0.
        return Values.longOrZero(topic.topicId);
    }

    private void showTopic(PBTopic topic) {
        this.topic = topic;
        // A fresh view model is built and rebound on every load, so the like and collect state
        // always comes from the latest topic.
        viewModel = new CommunityTopicViewModel(topic, communityMember);
        getBinding().setViewModel(viewModel);
    }

    private void replyTo(PBAnswer answer) {
        replyTarget = answer;
        // The hint is the plain reply hint for the topic. For an answer it is the user hint
        // followed by "@" and the author's nickname, and null goes to getNickName when the answer
        // has no member.
        getBinding().inputView.setHint(answer == null ? Views.getString(R.string.as_topic_reply_hint)
                : Views.getString(R.string.as_topic_reply_user_hint) + "@" + ASUtils.getNickName(answer.communityMember == null ? null : answer.communityMember.user));
        Systems.showKeyboard(getBinding().inputView.getTextView());
    }

    private void sendAnswer(String content) {
        if (ASUtils.requireLogin()) {
            return;
        }
        // Login is checked first, then blank text, and neither case sends anything.
        if (Strings.anyBlank(content)) {
            ToastHelper.showResource(R.string.topic_comment_not_empty);
            return;
        }
        // The answer refers to the topic by id only and carries the current user as its member.
        PBAnswer.Builder answer = new PBAnswer.Builder()
                .content(content)
                .topic(new PBTopic.Builder().topicId(getTopicId()).build())
                .communityMember(new PBCommunityMember.Builder().user(getAppComponent().userManager().getPbUser()).build());
        if (replyTarget != null) {
            answer.relateAnswer(replyTarget);
            // relateUserId is only set when the target's member and user are both present, while
            // relateAnswer is always set for a reply.
            if (replyTarget.communityMember != null && replyTarget.communityMember.user != null) {
                answer.relateUserId(replyTarget.communityMember.user.userId);
            }
        }
        presenter.sendAnswer(answer.build());
    }

    @Override
    public void onTopicLoaded(PBTopic topic) {
        getBinding().refreshLayout.setRefreshing(false);
        showTopic(topic);
        // The page is loaded into the header web view only when topicUrl is not blank.
        if (Strings.allNotBlank(topic.topicUrl)) {
            getBinding().headBinding.webView.loadUrl(topic.topicUrl);
        }
    }

    @Override
    public void onTopicFailed(int code, String message) {
        getBinding().refreshLayout.setRefreshing(false);
        // A deleted topic shows a result message in the loading view; every other error is shown
        // as a toast.
        if (code == PBAsError.COMMUNITY_TOPIC_NOT_EXISTS.getValue()) {
            getBinding().loadingView.showResult(0, false, Views.getString(R.string.post_already_delete));
        } else {
            ToastHelper.show(message);
        }
    }

    @Override
    public void onTopicUpdated(PBTopic topic) {
        viewModel.setUserLike(Values.booleanOrFalse(topic.userLike));
    }

    @Override
    public void onAnswerSent(PBAnswer answer) {
        // Resets the reply target and the input, hides the keyboard, adds one to the answer count,
        // and posts the new answer for the reply lists.
        replyTarget = null;
        getBinding().inputView.clearReplyTarget();
        Systems.hideKeyboard(this);
        viewModel.incrementAnswerCount();
        EventHub.postEvent(new TopicAddNewAnswerEvent(answer));
    }

    @Override
    public void onSendAnswerFailed() {
        ToastHelper.showResource(R.string.as_submit_failure);
    }

    @Override
    public void onCollectSucceeded() {
        // The server sends no value back, so the state is flipped locally to match the request
        // sent from the click.
        viewModel.setUserCollect(!viewModel.isUserCollect());
    }

    @Override
    public void onCollectFailed() {
        ToastHelper.showResource(R.string.as_submit_failure);
    }

    @Subscribe
    public void onTopicClickReplyEvent(TopicClickReplyEvent event) {
        replyTo(event.getPbAnswer());
    }

    @Subscribe
    public void onTopicReplyListScrollEvent(TopicReplyListScrollEvent event) {
        Systems.hideKeyboard(this);
    }
}
