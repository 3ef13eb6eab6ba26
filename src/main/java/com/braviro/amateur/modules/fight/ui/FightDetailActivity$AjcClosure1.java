package com.braviro.amateur.modules.fight.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Injected by AspectJ, Classname: FightDetailActivity.java
 */
public class FightDetailActivity$AjcClosure1 extends AroundClosure {
    public FightDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks state in the order acceptFight packs it: activity at 0, join point at 1. The run
        // args are not used.
        FightDetailActivity.acceptFightAdvice((FightDetailActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
