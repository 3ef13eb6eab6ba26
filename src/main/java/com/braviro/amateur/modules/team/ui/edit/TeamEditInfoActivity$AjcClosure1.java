package com.braviro.amateur.modules.team.ui.edit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the arguments packed by TeamEditInfoActivity.submit for the login filter aspect.
 */
public class TeamEditInfoActivity$AjcClosure1 extends AroundClosure {
    public TeamEditInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // state is {activity, join point} in that order. The run argument is ignored, and null is
        // returned because submit returns void.
        Object[] arrayOfObject = this.state;
        TeamEditInfoActivity.submitIfEnabled((TeamEditInfoActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
        return null;
    }
}
