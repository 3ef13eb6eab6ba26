package com.braviro.amateur.modules.team.ui.empty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the login-filtered call; it runs toCreatePageAdvice with the stored fragment and join point.
 */
public class TeamEmptyFragment$AjcClosure1 extends AroundClosure {
    public TeamEmptyFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        TeamEmptyFragment.toCreatePageAdvice((TeamEmptyFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
