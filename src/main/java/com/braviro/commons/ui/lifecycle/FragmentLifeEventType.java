package com.braviro.commons.ui.lifecycle;

/**
 * Declaration order follows the fragment callbacks from attach to detach; the two hidden-change
 * constants are listed last.
 */
public enum FragmentLifeEventType implements ILifeEventType {
    /**
     * It is called in {@link android.app.Fragment#onAttach(Context)}
     */
    FGM_ON_ATTACH(0),

    /**
     * It is called in {@link android.app.Fragment#onCreate(Bundle)}
     */
    FGM_ON_CREATE(1),

    /**
     * It is called in {@link android.app.Fragment#onViewCreated(View, Bundle)}
     */
    FGM_ON_VIEW_CREATED(2),

    /**
     * It is called before {@link android.app.Fragment#onActivityCreated(Bundle)}
     */
    FGM_BEFORE_ACTIVITY_CREATED(3),

    /**
     * It is called in {@link android.app.Fragment#onActivityCreated(Bundle)}
     */
    FGM_ON_ACTIVITY_CREATED(4),

    /**
     * It is called in {@link android.app.Fragment#onStart()}
     */
    FGM_ON_START(5),

    /**
     * It is called in {@link android.app.Fragment#onResume()}
     */
    FGM_ON_RESUME(6),

    /**
     * It is called in {@link android.app.Fragment#onPause()}
     */
    FGM_ON_PAUSE(7),

    /**
     * It is called in {@link android.app.Fragment#onStop()}
     */
    FGM_ON_STOP(8),

    /**
     * It is called in {@link android.app.Fragment#onDestroyView()}
     */
    FGM_ON_DESTROY_VIEW(9),

    /**
     * It is called in {@link android.app.Fragment#onDestroy()}
     */
    FGM_ON_DESTROY(10),

    /**
     * It is called in {@link android.app.Fragment#onDetach()}
     */
    FGM_ON_DETACH(11),

    /**
     * It is called in {@link android.app.Fragment#onHiddenChanged(boolean)}
     */
    FGM_ON_HIDDEN_CHANGED_TRUE(12),

    /**
     * It is called in {@link android.app.Fragment#onHiddenChanged(boolean)}
     */
    FGM_ON_HIDDEN_CHANGED_FALSE(13);

    /**
     * type equals the ordinal here, 0 to 13, unlike ActivityLifeEventType which starts at 1.
     */
    public final int type;

    FragmentLifeEventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
