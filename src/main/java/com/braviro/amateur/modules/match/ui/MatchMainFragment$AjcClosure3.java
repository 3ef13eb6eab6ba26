package com.braviro.amateur.modules.match.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Invoked when the login filter advice proceeds for toFightPage. state holds the fragment at 0 and
 * the join point at 1, matching the array built there.
 */
public class MatchMainFragment$AjcClosure3 extends AroundClosure {
    public MatchMainFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MatchMainFragment.startFightCreate((MatchMainFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
