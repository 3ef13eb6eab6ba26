package com.braviro.amateur.modules.league.ui.join;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State holds {activity, view, joinPoint} in that order. run ignores its args and calls the body
 * with this captured state.
 */
public class PersonalInfoPreviewActivity$AjcClosure1 extends AroundClosure {
    public PersonalInfoPreviewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalInfoPreviewActivity.saveTeamMemberInfoBody((PersonalInfoPreviewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
