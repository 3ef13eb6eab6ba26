/*
 * Data-binding activity that hosts one Weex page. initData wires the component with this
 * activity's settings, starts bundle loading and then calls the onWeexReady hook. As the render
 * listener, it puts the rendered view into the container and marks the component rendered, and
 * lifecycle events reach the Weex instance only once one exists.
 */
package com.braviro.android.common.weex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.commons.ui.activity.SimpleBDActivity;
import com.braviro.commons.utils.logger.Ln;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

public abstract class WXSimpleBDActivity<BD> extends SimpleBDActivity<BD> implements IWeexLife, IWXRenderListener {

    /**
     * Passed by reference in setupWeexComponent, so later puts still reach the render options;
     * reassigning renderStrategy or initData after setup has no effect.
     */
    protected Map<String, Object> params = new HashMap<>();
    protected WXRenderStrategy renderStrategy = WXRenderStrategy.APPEND_ASYNC;
    protected String initData = null;

    protected WXComponent weexComponent = new WXComponent();

    protected void setupWeexComponent() {
        // setup weex component
        weexComponent.setContext((Context) this);
        weexComponent.setOptions(params);
        weexComponent.setRenderStrategy(renderStrategy);
        weexComponent.setInitData(initData);
        weexComponent.setContainerId(getContainerId());
        // getContainerId must name a view in the already inflated layout, because findViewById
        // runs here and renderBundle later requires that view to be a FrameLayout.
        weexComponent.setContainer((ViewGroup) findViewById(getContainerId()));
        weexComponent.setBundleObservable(getBundleObservable());
        weexComponent.setRenderListener(this);
        // Called last because loading starts here and renderBundle reads every value set above.
        weexComponent.loadBundle(lifeCycleTransformer());
    }

    @Override
    public void initData() {
        setupWeexComponent();
        onWeexReady();
    }

    @Override
    public void onStart() {
        super.onStart();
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

    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        Ln.debug("call onViewCreated(): instance = [%s], view = [%s]", wxsdkInstance, view);
        // Removing old children first leaves only the newest render's root view when another
        // bundle renders into the same container.
        weexComponent.getContainer().removeAllViews();
        weexComponent.getContainer().addView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int width, int height) {
        Ln.debug("call onRenderSuccess(): instance = [%s], width = [%s], height = [%s]", wxsdkInstance, width, height);
        weexComponent.setRendered(true);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int width, int height) {
        Ln.debug("call onRefreshSuccess(): instance = [%s], width = [%s], height = [%s]", wxsdkInstance, width, height);
    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String errCode, String msg) {
        Ln.error("Weex render exception: instance = [%s], errCode = [%s], msg = [%s]", wxsdkInstance, errCode, msg);
    }

    /**
     * Empty hook run right after setupWeexComponent; the bundle need not be rendered yet.
     */
    public void onWeexReady() {}

}
