/*
 * Closure handed to the permission aspect: when the aspect proceeds, run unpacks the bundled
 * manager, update config and join point, and starts the permission-granted download.
 */
package com.braviro.lesaifootball.common.utils.update;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionClosure extends AroundClosure {
    public PermissionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateManager.UpdateConfig updateConfig = (UpdateManager.UpdateConfig) state[1];
        UpdateManager.onPermissionGranted((UpdateManager) state[0], updateConfig, (JoinPoint) state[2]);
        return null;
    }
}
