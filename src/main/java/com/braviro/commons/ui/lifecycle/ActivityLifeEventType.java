package com.braviro.commons.ui.lifecycle;

public enum ActivityLifeEventType implements ILifeEventType {

    /**
     * It is called in {@link android.app.Activity#onCreate(Bundle)}
     */
    ACT_ON_CREATED(1),

    /**
     * It is called in {@link android.app.Activity#onStart()}
     */
    ACT_ON_START(2),

    /**
     * It is called in {@link android.app.Activity#onResume()}
     */
    ACT_ON_RESUME(3),

    /**
     * It is called in {@link android.app.Activity#onPause()}
     */
    ACT_ON_PAUSE(4),

    /**
     * It is called in {@link android.app.Activity#onStop()}
     */
    ACT_ON_STOP(5),

    /**
     * It is called in {@link android.app.Activity#onDestroy()}
     */
    ACT_ON_DESTROY(6),

    /**
     * It is called in {@link android.app.Activity#onRestart()}
     */
    ACT_ON_RESTART(7);

    /**
     * Numbers start at 1 and follow declaration order, not callback order: ACT_ON_RESTART is 7
     * though onRestart runs before onStart.
     */
    public final int type;

    ActivityLifeEventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
