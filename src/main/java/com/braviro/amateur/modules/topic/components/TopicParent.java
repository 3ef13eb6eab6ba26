/*
 * Activity-side hub for keyboard and Back handling. initKeyboard binds a CommonKeyboardAdapter to
 * fly_main and passes each keyboard visibility change to every registered listener, in the order
 * they were added. Child components register Back interceptors, and dispatchBackPressed asks them
 * in the same order. The listener list is read on each event, so listeners added after
 * initKeyboard are also reached.
 */
package com.braviro.amateur.modules.topic.components;

import android.app.Activity;
import android.view.Window;

import com.braviro.amateur.R;
import com.braviro.android.business.keyboard.CommonKeyboardAdapter;
import com.braviro.android.business.keyboard.IKeyboardVisibilityChangedListener;
import com.braviro.android.business.keyboard.PostBars;
import com.braviro.commons.ui.lifecycle.ILifeCycle;
import com.braviro.commons.utils.SmartBars;
import com.braviro.commons.utils.logger.Ln;

import java.util.ArrayList;
import java.util.List;

public class TopicParent implements IKeyBoardView {

    private Activity activity;
    private ILifeCycle lifeCycle;

    private CommonKeyboardAdapter keyboardAdapter;
    private List<IKeyboardVisibilityChangedListener> listeners = new ArrayList<>();
    private List<BackPressedInterceptor> interceptors = new ArrayList<>();

    public TopicParent(Activity activity, ILifeCycle lifeCycle) {
        this.activity = activity;
        this.lifeCycle = lifeCycle;
    }

    public void applyImmersiveBars() {
        if (SmartBars.isSmartBarDevice(activity.getApplicationContext())) {
            // requestWindowFeature only takes effect before the activity's content is set, so this
            // must be called first.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            SmartBars.hideNavigationBar(activity.getWindow().getDecorView());
        }
    }

    public void initKeyboard() {
        keyboardAdapter = new CommonKeyboardAdapter(activity, new PostBars(0));
        // No keyboard events are delivered until this method has been called.
        keyboardAdapter.bind(lifeCycle, R.id.fly_main, (keyboardDetector, event, isShown) -> {
            Ln.debug("call keyboard(): isShown:%s", isShown);
            for (IKeyboardVisibilityChangedListener listener : listeners) {
                listener.onVisibilityChanged(keyboardDetector, event, isShown);
            }
        });
    }

    @Override
    public void addKeyboardVisibilityListener(IKeyboardVisibilityChangedListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void addBackPressedInterceptor(BackPressedInterceptor backPressedInterceptor) {
        this.interceptors.add(backPressedInterceptor);
    }

    /**
     * 分发处理返回键
     *
     * @return true: 返回事件被子页拦截消费，false: 子页未处理返回事件
     */
    public boolean dispatchBackPressed() {
        // Stops at the first interceptor that returns true, so later ones are not asked; with no
        // interceptors the result is false.
        for (BackPressedInterceptor interceptor : interceptors) {
            if (interceptor.shouldIntercept()) {
                return true;
            }
        }

        return false;
    }
}
