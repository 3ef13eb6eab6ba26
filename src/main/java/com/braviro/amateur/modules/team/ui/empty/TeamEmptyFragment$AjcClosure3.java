package com.braviro.amateur.modules.team.ui.empty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the login-filtered call; it runs toSearchTeamPageAdvice with the stored fragment and join point.
 */
public class TeamEmptyFragment$AjcClosure3 extends AroundClosure {
    public TeamEmptyFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        TeamEmptyFragment.toSearchTeamPageAdvice((TeamEmptyFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
