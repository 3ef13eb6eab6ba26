package com.braviro.amateur.modules.mine.ui.followfans;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserDetailActivity$AjcClosure3 extends AroundClosure {
  public UserDetailActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds the activity and then the join point, in the order chatUser builds it.
    Object[] state = this.state;
    UserDetailActivity.doChatUser((UserDetailActivity) state[0], (JoinPoint) state[1]);
    // The wrapped method is void, so null is returned.
    return null;
  }
}
