package com.braviro.amateur.modules.fight.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the activity and join point so the login aspect can resume the submit later.
 */
public class FightCreateActivity$AjcClosure1 extends AroundClosure {
    public FightCreateActivity$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] and state[1] follow the args array built in actionSubmit. The result is null
        // because validateAndSubmit returns nothing.
        FightCreateActivity.validateAndSubmit((FightCreateActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
