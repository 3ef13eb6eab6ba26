package com.braviro.amateur.modules.league.ui.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LeagueDetailActivity$AjcClosure1 extends AroundClosure {

  public LeagueDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state holds the activity at 0 and the join point at 1, as built in loadCreatedTeam. Returns
    // null because the method is void.
    Object[] state = this.state;
    LeagueDetailActivity.doLoadCreatedTeam((LeagueDetailActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
