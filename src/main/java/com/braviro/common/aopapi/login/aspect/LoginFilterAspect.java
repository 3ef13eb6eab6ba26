package com.braviro.common.aopapi.login.aspect;

import android.content.Context;
import android.util.Log;

import com.braviro.common.aopapi.JoinPoints;
import com.braviro.common.aopapi.login.ILoginFilter;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around advice of the @LoginFilter methods (woven in place). The method runs only when the
 * registered filter says a user is logged in; otherwise the filter opens login. Until the app
 * registers a filter nobody counts as logged in.
 */
public class LoginFilterAspect {

    private static final String TAG = "LoginFilterAspect";
    private static final LoginFilterAspect instance = new LoginFilterAspect();
    private static ILoginFilter loginFilter;

    public static LoginFilterAspect aspectOf() {
        return instance;
    }

    public static void setLoginFilter(ILoginFilter filter) {
        loginFilter = filter;
    }

    public Object aroundLoginFilter(ProceedingJoinPoint joinPoint) throws Throwable {
        Context context = JoinPoints.contextOf(joinPoint);
        if (loginFilter == null) {
            Log.w(TAG, "no login filter registered, blocked " + joinPoint.getSignature());
            return null;
        }
        if (loginFilter.isLogin(context)) {
            return joinPoint.proceed();
        }
        loginFilter.login(context);
        return null;
    }
}
