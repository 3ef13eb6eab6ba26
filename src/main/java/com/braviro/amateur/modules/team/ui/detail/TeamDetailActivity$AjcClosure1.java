package com.braviro.amateur.modules.team.ui.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for actionFollow. It runs followTeamAdvice with the stored activity and join point.
 */
public class TeamDetailActivity$AjcClosure1 extends AroundClosure {
    public TeamDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        TeamDetailActivity.followTeamAdvice((TeamDetailActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
