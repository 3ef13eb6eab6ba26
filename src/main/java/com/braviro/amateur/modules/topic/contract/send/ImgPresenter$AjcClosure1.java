package com.braviro.amateur.modules.topic.contract.send;

import io.reactivex.functions.Action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State holds presenter, action and join point in that order; run ignores its arguments and
 * returns null.
 */
public class ImgPresenter$AjcClosure1 extends AroundClosure {

    public ImgPresenter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImgPresenter.invokeSafely((ImgPresenter) state[0], (Action) state[1], (JoinPoint) state[2]);
        return null;
    }
}
