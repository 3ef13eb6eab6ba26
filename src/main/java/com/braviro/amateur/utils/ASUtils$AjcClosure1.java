package com.braviro.amateur.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for dialContactPhone; it reads activity, phone number and join point in the order that
 * method stored them.
 */
public class ASUtils$AjcClosure1 extends AroundClosure {
    public ASUtils$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Activity activity = (Activity) this.state[0];
        String phoneNumber = (String) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        ASUtils.dialPhone(activity, phoneNumber, joinPoint);

        return null;
    }
}
