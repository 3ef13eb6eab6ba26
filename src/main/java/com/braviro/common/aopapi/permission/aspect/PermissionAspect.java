/*
 * Checks permissions around the annotated calls. checkPermission collects the missing permissions
 * and, inside a FragmentActivity, adds a headless PermissionFragment that asks for them and
 * reports back through IGrantCallback. The fragment keeps the callback until the result arrives,
 * then removes itself and clears it, so the callback runs at most once. The wait is asynchronous,
 * so whenever a request is needed the caller gets null instead of the method's return value.
 */
package com.braviro.common.aopapi.permission.aspect;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.braviro.common.aopapi.JoinPoints;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.ArrayList;
import java.util.List;

/**
 * Around advice of the @RePermission methods (woven in place). The method runs at once when every
 * permission is held; otherwise the missing ones are requested and it runs once they are granted.
 * A refusal shows the annotation's deniedMessage and the method does not run.
 */
public class PermissionAspect {

    private static final PermissionAspect instance = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return instance;
    }

    public Object checkPermission(final ProceedingJoinPoint joinPoint) throws Throwable {
        // The annotation is read from the advised method, because RePermission only targets
        // methods.
        final RePermission permission = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(RePermission.class);
        final Context context = JoinPoints.contextOf(joinPoint);
        List<String> missing = new ArrayList<>();
        for (String name : permission.value()) {
            // Only ungranted permissions are collected: with value {CAMERA, RECORD_AUDIO} and only
            // CAMERA held, missing is [RECORD_AUDIO], and just that one is requested.
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            return joinPoint.proceed();
        }
        Activity activity = JoinPoints.activityOf(context);
        // Without a FragmentActivity no fragment can be added to ask, so the call is treated as
        // refused.
        if (!(activity instanceof FragmentActivity)) {
            showDenied(context, permission);
            return null;
        }
        // The lambda runs later, when the answer arrives; a checked Throwable from proceed is
        // wrapped because the callback cannot throw it.
        PermissionFragment.request((FragmentActivity) activity, missing.toArray(new String[0]), granted -> {
            if (!granted) {
                showDenied(context, permission);
                return;
            }
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throw new RuntimeException(throwable);
            }
        });
        // The method has not run yet at this point, so the caller receives null.
        return null;
    }

    private static void showDenied(Context context, RePermission permission) {
        // The default empty deniedMessage means a refusal shows nothing.
        if (!TextUtils.isEmpty(permission.deniedMessage())) {
            Toast.makeText(context, permission.deniedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    interface IGrantCallback {
        void onResult(boolean granted);
    }

    /**
     * Asks for the permissions on behalf of its activity and hands on the answer.
     */
    public static class PermissionFragment extends Fragment {
        /**
         * This code tells this fragment's own permission result apart from any other request.
         */
        private static final int REQUEST_CODE = 0x5e;
        private String[] permissions;
        private IGrantCallback callback;

        static void request(FragmentActivity activity, String[] permissions, IGrantCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            // commitNow attaches the fragment within this call, so onCreate sends the request at
            // once; the state-loss variant lets it commit even after the activity has saved its
            // state.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "re_permission").commitNowAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // permissions and callback are plain fields that are not saved, so an instance the
            // system recreates has them null.
            if (permissions == null) {
                // Recreated by the system without its request: nothing to hand on.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            // grantResults shorter than permissions, for example empty when the request is
            // interrupted, counts as denied; otherwise every single result has to be granted.
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The callback is cleared before it is called, so a repeated result hits the null
            // check above and is ignored.
            IGrantCallback handOn = callback;
            callback = null;
            handOn.onResult(granted);
        }
    }
}
