package com.braviro.amateur.modules.others.ui;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.DisclaimerActivityBinding;
import com.braviro.commons.utils.Values;

/**
 * Shows the disclaimer page in a web layout.
 */
public class DisclaimerActivity extends BaseBDActivity<DisclaimerActivityBinding> {

  @Override
  public int getLayoutId() {
    return R.layout.disclaimer_activity;
  }

  @Override
  public void initView() {
    topBar.setTitleRes(R.string.tv_disclaimer_title);
  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {
    // The URL comes from the app config held by the config manager and passes through
    // Values.stringOrEmpty before loading.
    String disclaimerUrl = Values.stringOrEmpty(getAppComponent().basicConfigManager().loadAssetBasicConfig().disclaimerUrl);
    getBinding().webLayout.loadUrl(disclaimerUrl, false, true);
  }

  @Override
  public void beforeInitView() {
  }
}
