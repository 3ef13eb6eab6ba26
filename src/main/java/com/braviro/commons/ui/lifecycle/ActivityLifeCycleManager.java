package com.braviro.commons.ui.lifecycle;

/**
 * 给所有的 Activity 一个用于管理生命周期相关事件的类
 */
public class ActivityLifeCycleManager extends BasicLifeCycleManager {

    /**
     * It is called in {@link android.app.Activity#onCreate(Bundle)}
     */
    public void onCreated() {
        // Nothing is delivered unless observeEvent has already created the bus; events dispatched
        // earlier are dropped.
        dispatchEvent(ActivityLifeEventType.ACT_ON_CREATED);
    }

    /**
     * It is called in {@link android.app.Activity#onStart()}
     */
    public void onStarted() {
        dispatchEvent(ActivityLifeEventType.ACT_ON_START);
    }

    /**
     * It is called in {@link android.app.Activity#onResume()}
     */
    public void onResumed() {
        dispatchEvent(ActivityLifeEventType.ACT_ON_RESUME);
    }

    /**
     * It is called in {@link android.app.Activity#onPause()}
     */
    public void onPaused() {
        dispatchEvent(ActivityLifeEventType.ACT_ON_PAUSE);
    }

    /**
     * It is called in {@link android.app.Activity#onStop()}
     */
    public void onStopped() {
        dispatchEvent(ActivityLifeEventType.ACT_ON_STOP);
    }

    /**
     * It is called in {@link android.app.Activity#onRestart()}
     */
    public void onRestarted() {
        dispatchEvent(ActivityLifeEventType.ACT_ON_RESTART);
    }

    /**
     * It is called in {@link android.app.Activity#onDestroy()}
     */
    @Override
    public void onDestroy() {
        // Dispatch must precede super.onDestroy: release disposes the bus and ends untilDestroy
        // streams, so ACT_ON_DESTROY would otherwise never reach observers.
        dispatchEvent(ActivityLifeEventType.ACT_ON_DESTROY);

        super.onDestroy();
    }

}
