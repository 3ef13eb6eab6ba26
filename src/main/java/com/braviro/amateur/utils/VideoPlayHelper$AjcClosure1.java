package com.braviro.amateur.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This closure is handed to PermissionAspect; run calls loadVideoInternal with the helper and join
 * point that loadVideo packed.
 */
public class VideoPlayHelper$AjcClosure1 extends AroundClosure {
    public VideoPlayHelper$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes must match the order of the args array built in loadVideo.
        VideoPlayHelper.loadVideoInternal((VideoPlayHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
