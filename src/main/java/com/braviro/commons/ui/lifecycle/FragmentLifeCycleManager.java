/*
 * Turns a fragment's lifecycle callbacks into Rx events and forwards each one to the instance from
 * Fragments.getInstance(). Each method posts its FragmentLifeEventType through dispatchEvent
 * first, so observeEvent subscribers see a step before the Fragments hook runs. Nothing is posted
 * until someone has subscribed, because the bus is only made on the first observeEvent call. The
 * streams end in onDetach, not in onDestroy.
 */
package com.braviro.commons.ui.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braviro.commons.utils.Fragments;

/**
 * 给所有的 {@link Fragment} 一个用于管理生命周期相关事件的类
 */
public class FragmentLifeCycleManager extends BasicLifeCycleManager {

    /**
     * The fragment whose callbacks this manager reports; it is passed along with every forwarded
     * Fragments call.
     */
    protected Fragment fragment;

    public FragmentLifeCycleManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onAttach(Context context) {
        dispatchEvent(FragmentLifeEventType.FGM_ON_ATTACH);
        Fragments.getInstance().onAttach(this.fragment, context);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        dispatchEvent(FragmentLifeEventType.FGM_ON_CREATE);
        Fragments.getInstance().onCreate(this.fragment, savedInstanceState);
    }

    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        dispatchEvent(FragmentLifeEventType.FGM_ON_VIEW_CREATED);

        Fragments.getInstance().onViewCreated(this.fragment, v, savedInstanceState);
    }

    public void onBeforeActivityCreated(Bundle savedInstanceState) {
        dispatchEvent(FragmentLifeEventType.FGM_BEFORE_ACTIVITY_CREATED);

        Fragments.getInstance().onActivityCreated(this.fragment, savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchEvent(FragmentLifeEventType.FGM_ON_ACTIVITY_CREATED);

        Fragments.getInstance().onSaveInstanceState(this.fragment, savedInstanceState);
    }

    public void onStarted() {
        dispatchEvent(FragmentLifeEventType.FGM_ON_START);

        Fragments.getInstance().onStart(this.fragment);
    }

    public void onResumed() {
        dispatchEvent(FragmentLifeEventType.FGM_ON_RESUME);

        Fragments.getInstance().onResume(this.fragment);
    }

    public void onPaused() {
        dispatchEvent(FragmentLifeEventType.FGM_ON_PAUSE);

        Fragments.getInstance().onPause(this.fragment);

    }

    public void onStopped() {
        dispatchEvent(FragmentLifeEventType.FGM_ON_STOP);

        Fragments.getInstance().onStop(this.fragment);

    }

    public void onDestroyView() {
        dispatchEvent(FragmentLifeEventType.FGM_ON_DESTROY_VIEW);

        Fragments.getInstance().onDestroyView(this.fragment);

    }

    /**
     * It is called in {@link android.app.Fragment#onDestroy()}
     */
    @Override
    public void onDestroy() {
        // Overrides the base onDestroy without calling it, so streams bound through untilDestroy,
        // bindTo or observeEvent keep running until onDetach releases them.
        dispatchEvent(FragmentLifeEventType.FGM_ON_DESTROY);
        Fragments.getInstance().onDestroy(this.fragment);
    }

    /**
     * It is called in {@link android.app.Fragment#onDetach()}
     */
    public void onDetach() {
        // The detach event is posted while the bus is still live; release below then completes
        // lifeCycleSubject and disposes the bus's subscriptions.
        dispatchEvent(FragmentLifeEventType.FGM_ON_DETACH);

        Fragments.getInstance().onDetach(this.fragment);
        super.release();
    }

    /**
     * It is called in {@link android.app.Fragment#onHiddenChanged(boolean)}
     */
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is split into two event types because observeEvent matches on the enum
        // constant itself, so a subscriber picks the one transition it wants.
        if (hidden) {
            dispatchEvent(FragmentLifeEventType.FGM_ON_HIDDEN_CHANGED_TRUE);
        } else {
            dispatchEvent(FragmentLifeEventType.FGM_ON_HIDDEN_CHANGED_FALSE);
        }
        Fragments.getInstance().onHiddenChanged(this.fragment, hidden);
    }

}
