package com.braviro.amateur.modules.others.ui;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.AboutActivityBinding;
import com.braviro.amateur.modules.others.viewmodel.AboutViewModel;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.SystemIntents;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.helper.ToastHelper;

/**
 * Static about screen: the title is set in initView, click handlers are attached in
 * initListener, and the view model is created and bound in initData.
 */
public class AboutActivity extends BaseBDActivity<AboutActivityBinding> {

  private AboutViewModel viewModel;

  @Override
  public int getLayoutId() {
    return R.layout.about_activity;
  }

  @Override
  public void initView() {
    topBar.setTitleRes(R.string.title_about_activity);
  }

  @Override
  public void initListener() {

    // The lambda reads the viewModel field at click time, so the field only has to be assigned
    // before the first click, not before this line runs.
    getBinding().footerText.setOnClickListener(view -> SystemIntents.openUrlInBrowser(this, viewModel.getWebsite()));

    getBinding().qqContactText.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        // Reads the view model from the binding, not from the field, so it uses whatever
        // initData bound.
        Systems.copyToClipboard(getActivity(), "Label", getBinding().getViewModel().getQqGroup());
        ToastHelper.showResource(R.string.tv_feedback_clip_toast_message);
      }
    });

    getBinding().weChatContactText.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        Systems.copyToClipboard(getActivity(), "Label", getBinding().getViewModel().getWechatAccount());
        ToastHelper.showResource(R.string.tv_feedback_clip_toast_message);
      }
    });

  }

  @Override
  public void initData() {
    viewModel = new AboutViewModel(getActivity());
    getBinding().setViewModel(viewModel);
  }

  @Override
  public void beforeInitView() {
  }
}
