package com.braviro.amateur.modules.topic.ui.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicReplyFragment$1$AjcClosure1 extends AroundClosure {
  public TopicReplyFragment$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order [outer, answerId, join point] must match the array built in
    // communityLickAnswer. Returns null because the target is void.
    TopicReplyFragment$1.doLikeAnswer((TopicReplyFragment$1) state[0], (Long) state[1], (JoinPoint) state[2]);
    return null;
  }
}
