/*
 * Empty hooks for each fragment lifecycle step, each given the fragment concerned as its first
 * argument. A subclass overrides only the steps it handles, and any method it leaves alone does
 * nothing. The hooks return nothing, so they cannot change how the fragment's own lifecycle goes
 * on.
 */
package com.braviro.commons.ui.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 用于统一管理 {@link Fragment} 事件
 */
public class FragmentCallback {


    /**
     * Methods are listed out of lifecycle order; the order of calls comes from whoever invokes
     * them, not from this class.
     */
    public void onStart(Fragment fragment) {
    }

    public void onAttach(Fragment fragment, Context activity) {
    }



    public void onCreate(Fragment fragment, @Nullable Bundle savedInstanceState) {
    }

    public void onViewCreated(Fragment fragment, @NonNull View v,
                              @Nullable Bundle savedInstanceState) {
    }

    public void onHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public void onResume(Fragment fragment) {
    }

    /**
     *   在 {@link #onActivityCreated(Fragment, Bundle)} 之前调用
     * @param fragment fragment
     * @param savedInstanceState savedInstanceState
     */
    public void onBeforeActivityCreated(Fragment fragment, Bundle savedInstanceState) {
    }

    public void onPause(Fragment fragment) {
    }

    public void onActivityCreated(Fragment fragment, Bundle savedInstanceState) {
    }

    public void onStop(Fragment fragment) {
    }

    public void onDestroyView(Fragment fragment) {
    }

    public void onDestroy(Fragment fragment) {
    }

    public void onDetach(Fragment fragment) {
    }

}
