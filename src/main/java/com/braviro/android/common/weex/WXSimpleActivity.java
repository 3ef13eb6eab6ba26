/*
 * Base activity that forwards start, resume, pause, stop and destroy to its component's Weex
 * instance once one exists, after the superclass has handled each event. It declares the same
 * params, strategy and initData fields as the data-binding variants, but this class does not pass
 * them to weexComponent.
 */
package com.braviro.android.common.weex;

import com.braviro.commons.ui.activity.SimpleActivity;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

public abstract class WXSimpleActivity extends SimpleActivity implements IWeexLife, IWXRenderListener {

    protected Map<String, Object> params = new HashMap<>();
    protected WXRenderStrategy renderStrategy = WXRenderStrategy.APPEND_ASYNC;
    protected String initData = null;

    protected WXComponent weexComponent = new WXComponent();

    @Override
    public void onStart() {
        super.onStart();
        // No instance exists until a bundle has been rendered, so events before that are dropped,
        // not queued.
        if (weexComponent.getWeexInstance() != null) {
            weexComponent.getWeexInstance().onActivityStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (weexComponent.getWeexInstance() != null) {
            weexComponent.getWeexInstance().onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (weexComponent.getWeexInstance() != null) {
            weexComponent.getWeexInstance().onActivityPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (weexComponent.getWeexInstance() != null) {
            weexComponent.getWeexInstance().onActivityStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (weexComponent.getWeexInstance() != null) {
            weexComponent.getWeexInstance().onActivityDestroy();
        }
    }

}
