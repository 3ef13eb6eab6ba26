/*
 * Forwards the fragment's start, resume, pause, stop and destroy callbacks to the Weex instance
 * held by its component, each time after the superclass callback has run. It also holds the render
 * parameters, render strategy and bundle url that subclasses work with.
 */
package com.braviro.android.common.weex;

import android.databinding.ViewDataBinding;

import com.braviro.commons.ui.fragment.lazy.SimpleLazyBDFragment;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

public abstract class WXSimpleLazyBDFragment<BD extends ViewDataBinding> extends SimpleLazyBDFragment<BD> implements
    IWeexLife, IWXRenderListener {

  /**
   * Starts empty and is mutable, so subclasses add their own entries.
   */
  protected Map<String, Object> params = new HashMap<>();

  /**
   * Asynchronous append rendering is the default unless a subclass assigns another strategy.
   */
  protected WXRenderStrategy renderStrategy = WXRenderStrategy.APPEND_ASYNC;

  protected String bundleUrl = null;

  /**
   * Created with the fragment, so the component itself is never null, but the Weex instance it
   * holds may be.
   */
  protected WXComponent component = new WXComponent();

  @Override
  public void onStart() {
    super.onStart();
    // While the component holds no Weex instance, each callback does nothing beyond the superclass
    // call.
    if (component.getWeexInstance() != null) {
      component.getWeexInstance().onActivityStart();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (component.getWeexInstance() != null) {
      component.getWeexInstance().onActivityResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (component.getWeexInstance() != null) {
      component.getWeexInstance().onActivityPause();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (component.getWeexInstance() != null) {
      component.getWeexInstance().onActivityStop();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (component.getWeexInstance() != null) {
      component.getWeexInstance().onActivityDestroy();
    }
  }
}
