package com.braviro.amateur.modules.match.ui.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Carries the supportTeam arguments through the login aspect and runs supportTeamInternal when the
 * aspect proceeds.
 */
public class MatchDetailActivity$AjcClosure1 extends AroundClosure {
  public MatchDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] state) {
    // Reads the captured state, not the parameter. Index 0 is the activity, 1 isHostTeam, 2
    // teamId, 3 isSupport, 4 the join point.
    Object[] args = this.state;
    MatchDetailActivity.supportTeamInternal((MatchDetailActivity) args[0],Conversions.booleanValue(args[1]),(Integer) args[2],Conversions.booleanValue(args[3]),(JoinPoint) args[4]);
    return null;
  }
}
