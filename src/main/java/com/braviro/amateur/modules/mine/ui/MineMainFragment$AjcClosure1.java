package com.braviro.amateur.modules.mine.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MineMainFragment$AjcClosure1 extends AroundClosure {

    public MineMainFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MineMainFragment.performLoginClick((MineMainFragment) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
