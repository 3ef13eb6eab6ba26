/*
 * Calls PermissionAspect's checkPermission advice with a hand-built join point for the annotated
 * takePhoto, then plays the permission answer back through Robolectric. The flow is ordered. The
 * first call must only request CAMERA, and the granted result sent to the activity must then run
 * the pending method. A second call, with the permission now held, must run it straight away, so
 * runs goes 0, 1, 2.
 */
package com.braviro.common.aopapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.BaseApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The woven @RePermission methods (photo picking, saving, dialling) run only with their
 * permissions: a missing one is asked for first, and the method runs once it is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionAspectTest {

    /**
     * Running count of takePhoto executions; each assertion reads the total so far.
     */
    private int runs;

    /**
     * Its signature is rebuilt by hand in wovenCall, so renaming this method or changing its
     * parameters must be mirrored there.
     */
    @RePermission(value = Manifest.permission.CAMERA, deniedMessage = "需开启相机权限")
    private void takePhoto(FragmentActivity activity) {
        runs++;
    }

    /**
     * Builds the join point woven code would pass, with activity as its single argument.
     */
    private ProceedingJoinPoint wovenCall(FragmentActivity activity) {
        Factory factory = new Factory("PermissionAspectTest.java", PermissionAspectTest.class);
        JoinPoint.StaticPart part = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhoto",
                "com.braviro.common.aopapi.PermissionAspectTest", "android.support.v4.app.FragmentActivity", "activity", "", "void"), 1);
        JoinPoint joinPoint = Factory.makeJP(part, this, this, activity);
        // activity sits in state slot 1 and the join point goes last; run reads slot 1 and passes
        // it to takePhoto, so proceed() calls the real method.
        return new AroundClosure(new Object[]{this, activity, joinPoint}) {
            @Override
            public Object run(Object[] args) {
                takePhoto((FragmentActivity) state[1]);
                return null;
            }
        }.linkClosureAndJoinPoint(69648);
    }

    @Test
    public void missingPermissionIsAskedForAndTheMethodRunsOnceGranted() throws Throwable {
        BaseApp.application = RuntimeEnvironment.getApplication();
        // A FragmentActivity set up through its lifecycle, from which the permission is requested
        // and on which the result arrives.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        PermissionAspect.aspectOf().checkPermission(wovenCall(activity));
        assertEquals(0, runs);
        // Robolectric records the request instead of showing a dialog; its request code is needed
        // to answer it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The grant goes on the application shadow first, so a later check sees CAMERA as held;
        // then the result the system would send is delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, runs);

        // With the permission held, the advice proceeds without a new request.
        PermissionAspect.aspectOf().checkPermission(wovenCall(activity));
        assertEquals(2, runs);
    }
}
