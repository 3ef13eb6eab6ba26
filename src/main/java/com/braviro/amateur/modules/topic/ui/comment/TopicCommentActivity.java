/*
 * Shows a single topic answer in a reply item. initView creates the presenter and places the reply
 * layout inside the load view. initData asks the presenter for the answer that answerId names, and
 * the presenter replies through onAnswerLoaded or onRequestError. onAnswerLoaded stores the answer
 * and binds a view model to it. Tapping the header opens the topic detail screen for the stored
 * answer's topic.
 */
package com.braviro.amateur.modules.topic.ui.comment;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TopicCommentActivityBinding;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.ui.detail.TopicDetailActivityBuilder;
import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicReplyViewModel;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.helper.ToastHelper;

/**
 * 话题回复
 */
public class TopicCommentActivity extends BaseBDActivity<TopicCommentActivityBinding> implements TopicContract.TopicCommentView {

    private TopicPresenter presenter;

    /**
     * Set from the answerId argument by TopicCommentActivity$$Finder.inject and used by initData
     * for every request, including retries.
     */
    @Extra
    long answerId;

    @Override
    public int getLayoutId() {
        return R.layout.topic_comment_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.topic_comment);
        presenter = new TopicPresenter(this);
        getBinding().loadView.setContentView(getBinding().replyItem.getRoot());
    }

    @Override
    public void initListener() {
        getBinding().replyItem.headerLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the topic is passed on; the builder's community member extra is left unset.
                TopicDetailActivityBuilder.newBuilder()
                        .setTopic(answer.topic)
                        .start(TopicCommentActivity.this);
            }
        });

        // Retry calls initData again, which requests the answer a second time.
        getBinding().loadView.setOnRetryClickListener(v -> initData());
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initData() {
        presenter.loadAnswer(getAppComponent().userManager().getUserId(), answerId);
    }

    private PBAnswer answer;

    @Override
    public void onAnswerLoaded(PBAnswer answer) {
        // The answer is kept in the field so the header click can reach its topic later.
        this.answer = answer;
        getBinding().setViewModel(new CommunityTopicReplyViewModel(answer, true));
    }

    @Override
    public void onRequestError(int errorCode, String message) {
        // A deleted answer gets a fixed message with false as the second argument. Any other error
        // toasts the server message and passes true instead.
        if (errorCode == PBAsError.COMMUNITY_ANSWER_NOT_EXISTS.getValue()) {
            getBinding().loadView.showResult(0, false, "很遗憾，该评论已被删除");
        } else {
            ToastHelper.show(message);
            getBinding().loadView.showResult(0, true);
        }
    }
}
