package com.braviro.amateur.modules.team.ui.detail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for actionContact. It runs openLeaderChatAdvice with the stored activity and join point.
 */
public class TeamDetailActivity$AjcClosure3 extends AroundClosure {
    public TeamDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        TeamDetailActivity.openLeaderChatAdvice((TeamDetailActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
