package com.braviro.amateur.modules.team.ui.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for actionJoin. It runs showVerificationJoinAdvice with the stored activity and join
 * point.
 */
public class TeamDetailActivity$AjcClosure5 extends AroundClosure {
    public TeamDetailActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        TeamDetailActivity.showVerificationJoinAdvice((TeamDetailActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
