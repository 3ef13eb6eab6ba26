package com.braviro.amateur.modules.mine.ui.followfans;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserDetailActivity$AjcClosure1 extends AroundClosure {
  public UserDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds the activity and then the join point, in the order followUser builds it.
    Object[] state = this.state;
    UserDetailActivity.doFollowUser((UserDetailActivity) state[0], (JoinPoint) state[1]);
    // The wrapped method is void, so null is returned.
    return null;
  }
}
