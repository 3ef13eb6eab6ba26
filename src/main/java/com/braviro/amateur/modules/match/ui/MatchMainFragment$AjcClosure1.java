package com.braviro.amateur.modules.match.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Invoked when the login filter advice proceeds for toLeaguePage. state holds the fragment at 0
 * and the join point at 1, matching the array built there.
 */
public class MatchMainFragment$AjcClosure1 extends AroundClosure {
    public MatchMainFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MatchMainFragment.startLeagueCreate((MatchMainFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
