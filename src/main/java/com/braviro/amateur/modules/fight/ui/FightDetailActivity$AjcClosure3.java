package com.braviro.amateur.modules.fight.ui;

import com.braviro.as.protos.team.PBTeam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Injected by AspectJ, Classname: FightDetailActivity.java
 */
public class FightDetailActivity$AjcClosure3 extends AroundClosure {
    public FightDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state written by actionContactUser: activity at 0, team at 1, join point at 2.
        // A null team is handled by the advice.
        FightDetailActivity.actionContactUserAdvice((FightDetailActivity) this.state[0], (PBTeam) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
