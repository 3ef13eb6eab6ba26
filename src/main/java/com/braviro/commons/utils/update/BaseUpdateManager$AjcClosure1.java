package com.braviro.commons.utils.update;

import io.reactivex.functions.Action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseUpdateManager$AjcClosure1 extends AroundClosure {
    public BaseUpdateManager$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        BaseUpdateManager.runAction((BaseUpdateManager) this.state[0], (Action) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
