package com.braviro.amateur.utils;

import io.reactivex.functions.Action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reads the action and join point in dialContact's order, runs runSafely, and always returns null.
 */
public class ASUtils$AjcClosure3 extends AroundClosure {
    public ASUtils$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Action action = (Action) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];

        ASUtils.runSafely(action, joinPoint);

        return null;
    }
}
