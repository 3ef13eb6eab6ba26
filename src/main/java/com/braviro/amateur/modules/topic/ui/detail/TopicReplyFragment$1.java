package com.braviro.amateur.modules.topic.ui.detail;

import android.support.v7.widget.LinearLayoutManager;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TopicReplyItemBinding;
import com.braviro.amateur.events.community.TopicClickReplyEvent;
import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicReplyViewModel;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.logger.Ln;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicReplyFragment$1 extends IBDCreator<CommunityTopicReplyViewModel, TopicReplyItemBinding> {
  private static JoinPoint.StaticPart ajc$tjp_0;
  final TopicReplyFragment fragment;

  static {
    Factory factory = new Factory("TopicReplyFragment.java", TopicReplyFragment$1.class);
    // The signature strings describe communityLickAnswer and must stay in step with its name,
    // modifiers and parameter.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "communityLickAnswer", "com.braviro.amateur.modules.topic.ui.detail.TopicReplyFragment$1", "java.lang.Long", "answerId", "", "void"), 135);
  }

  TopicReplyFragment$1(TopicReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.topic_reply_item;
  }

  @Override
  public void bindBinding(BDRvHolder<CommunityTopicReplyViewModel> holder, TopicReplyItemBinding binding) {
    // Tapping the header replies to this answer. Tapping the action area replies to its related
    // answer, which may be null.
    binding.headerLayout.setOnClickListener(view -> scrollToReply(holder, false));
    binding.likeView.setOnClickListener(new TopicReplyFragment$1$1(this, holder));
    binding.actionLayout.setOnClickListener(view -> scrollToReply(holder, true));
  }

  private void scrollToReply(BDRvHolder<CommunityTopicReplyViewModel> holder, boolean isActionView) {
    PBAnswer pbAnswer;
    if (isActionView) {
      pbAnswer = holder.getItem().getAnswer().relateAnswer;
    } else {
      pbAnswer = holder.getItem().getAnswer();
    }

    int itemPosition = holder.getPosition();
    Ln.debug("call onInitListeners(): itemPosition = [%s] pbAnswer = [%s]", itemPosition, pbAnswer);
    ((LinearLayoutManager) this.fragment.getBinding().replyListView.getLayoutManager()).scrollToPositionWithOffset(itemPosition, 0);
    EventHub.postEvent(new TopicClickReplyEvent(pbAnswer));
  }

  static final void doLikeAnswer(TopicReplyFragment$1 outer, Long answerId, JoinPoint jp) {
    outer.fragment.presenter.likeAnswer(answerId.longValue());
  }

  /**
   * The body runs only through the aspect's around advice, which decides whether to call the
   * closure and so reach doLikeAnswer.
   */
  @LoginFilter final void communityLickAnswer(Long answerId) {
    try {
      JoinPoint wvcCommunityLickAnswerJoinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) answerId);
      LoginFilterAspect.aspectOf().aroundLoginFilter(new TopicReplyFragment$1$AjcClosure1(new Object[]{this, answerId, wvcCommunityLickAnswerJoinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable th) {
      // Anything thrown by the advice is rethrown as it is, with no wrapping.
      throw rethrowUnchecked(th);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    // The unchecked cast to T lets a checked throwable pass through a method that declares no
    // checked exceptions.
    throw (T) throwable;
  }
}
