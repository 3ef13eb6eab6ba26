/*
 * Calls LoginFilterAspect's around advice directly with a hand-built join point and counts how
 * often the guarded body runs and how often login is asked for. The one test swaps the static
 * login filter three times in a row: none, then a logged-out filter, then a logged-in one. It
 * checks the counters after each step, so the steps depend on their order. tearDown clears the
 * filter afterwards so later tests start without one.
 */
package com.braviro.common.aopapi;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.braviro.common.aopapi.login.ILoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.commons.BaseApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login gate the woven @LoginFilter methods call: the method runs for a logged-in user only,
 * anyone else is sent to login, and with no filter registered nothing passes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFilterAspectTest {

    /**
     * Goes up each time the closure body runs, that is, each time the advice lets the guarded
     * method proceed.
     */
    private int runs;
    /**
     * Counts calls to login on every fake filter the test makes, so it keeps its total across
     * filter swaps.
     */
    private int logins;

    /**
     * Builds the ProceedingJoinPoint that woven code would pass to the advice; its static part
     * describes a private void method named wovenCall with no parameters.
     */
    private ProceedingJoinPoint wovenCall() {
        Factory factory = new Factory("LoginFilterAspectTest.java", LoginFilterAspectTest.class);
        JoinPoint.StaticPart part = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "wovenCall", "com.braviro.common.aopapi.LoginFilterAspectTest", "", "", "", "void"), 1);
        JoinPoint joinPoint = Factory.makeJP(part, this, this);
        // run stands in for the method body, so a proceed() in the advice shows up as runs going
        // up. linkClosureAndJoinPoint links the closure to the join point kept last in its state
        // array.
        return new AroundClosure(new Object[]{this, joinPoint}) {
            @Override
            public Object run(Object[] args) {
                runs++;
                return null;
            }
        }.linkClosureAndJoinPoint(69648);
    }

    /**
     * isLogin answers the fixed flag and login only counts the call, so the counters show which
     * branch the advice took.
     */
    private ILoginFilter filter(boolean loggedIn) {
        return new ILoginFilter() {
            @Override
            public boolean isLogin(Context context) {
                return loggedIn;
            }

            @Override
            public void login(Context context) {
                logins++;
            }
        };
    }

    @After
    public void tearDown() {
        // The filter is held statically on LoginFilterAspect, so leaving one set would carry into
        // later tests in the same run.
        LoginFilterAspect.setLoginFilter(null);
    }

    @Test
    public void onlyALoggedInUserGetsThrough() throws Throwable {
        // Gives BaseApp a Robolectric application before the aspect is called.
        BaseApp.application = RuntimeEnvironment.getApplication();
        // the app's start registers its own filter; this test starts without one
        LoginFilterAspect.setLoginFilter(null);

        // aspectOf returns the aspect instance, and the advice is called as woven code would call
        // it.
        LoginFilterAspect.aspectOf().aroundLoginFilter(wovenCall());
        assertEquals(0, runs);

        LoginFilterAspect.setLoginFilter(filter(false));
        LoginFilterAspect.aspectOf().aroundLoginFilter(wovenCall());
        assertEquals(0, runs);
        // Logged out: the body stays skipped and login is asked for exactly once.
        assertEquals(1, logins);

        LoginFilterAspect.setLoginFilter(filter(true));
        LoginFilterAspect.aspectOf().aroundLoginFilter(wovenCall());
        // Logged in: the body runs once, and logins stays at the 1 left from the previous step
        // because no new login was asked for.
        assertEquals(1, runs);
        assertEquals(1, logins);
    }
}
