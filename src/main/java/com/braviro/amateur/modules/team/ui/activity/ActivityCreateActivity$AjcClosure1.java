package com.braviro.amateur.modules.team.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure handed to LoginFilterAspect. Proceeding runs doSubmitActivity with the captured
 * state; the run() args are ignored.
 */
public class ActivityCreateActivity$AjcClosure1 extends AroundClosure {

    public ActivityCreateActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityCreateActivity.doSubmitActivity((ActivityCreateActivity) state[0], (JoinPoint) state[1]);
        // Returns null because submitActivity is void.
        return null;
    }
}
