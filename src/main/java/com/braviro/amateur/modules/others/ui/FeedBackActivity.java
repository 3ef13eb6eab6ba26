/*
 * Collects feedback text, contact details and optional images, then sends them through
 * FeedBackPresenter while a loading dialog is shown. The submit button calls checkSelectedImages,
 * which hands the image check to ImgPresenter with submit as the callback. submit forwards the
 * photo list to submitFeedBack, which turns it into path strings, requires contact text and calls
 * presenter.sendFeedback. A PhotoCompleteEvent runs the image check again, with the same callback,
 * only while the loading dialog is up. The view model and both presenters are created in initData,
 * and the click handlers and event handler read them.
 */
package com.braviro.amateur.modules.others.ui;

import android.app.Activity;
import android.view.View;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.FeedbackActivityBinding;
import com.braviro.amateur.modules.others.contract.FeedBackContract;
import com.braviro.amateur.modules.others.contract.FeedBackPresenter;
import com.braviro.amateur.modules.others.viewmodel.FeedBackViewModel;
import com.braviro.amateur.modules.topic.contract.send.ImgPresenter;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.android.business.upload.event.PhotoCompleteEvent;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.feedback.PBFeedback;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity
    extends BaseBDActivity<FeedbackActivityBinding>
    implements
    FeedBackContract.View,
    ImgPresenter.ImgMvp {

  /**
   * Holds the content and contact text read on submit, plus the two contact values that the labels
   * copy.
   */
  private FeedBackViewModel viewModel;
  private FeedBackPresenter presenter;
  /**
   * Built with the upload strategy for the feedback image media type and released in onDestroy.
   */
  private ImgPresenter imgPresenter;

  @Override
  public int getLayoutId() {
    return R.layout.feedback_activity;
  }

  @Override
  public void initView() {
    topBar.setTitleRes(R.string.title_feedback_activity);
  }

  @Override
  public void initListener() {
    getBinding().btnSubmit.setOnClickListener(view -> checkSelectedImages());

    getBinding().tvQqGroup.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        copyToClipboard(viewModel.getQqGroup());
      }
    });

    getBinding().tvWechat.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        copyToClipboard(viewModel.getWechatAccount());
      }
    });
  }

  @Override
  public void initData() {
    this.viewModel = new FeedBackViewModel(this);
    this.presenter = new FeedBackPresenter(this);
    // The strategy is looked up by the type value of MediaType.TYPE_FEEDBACK_IMG, so feedback
    // images use their own upload settings.
    this.imgPresenter = new ImgPresenter(this,
        getAppComponent().qiniuManager().getStrategy(MediaType.TYPE_FEEDBACK_IMG.getType()),
        null);

    getBinding().setViewModel(viewModel);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    imgPresenter.release();
  }

  @LoginFilter
  private void checkSelectedImages() {
    // The image presenter receives submit as the callback that gets the photo list to send.
    imgPresenter.checkSelectedImages(this::submit);
  }

  @Override
  public void onImagesChanged(List<PhotoInfo> imgs) {
    Ln.debug("call checkCanSubmit(): imgs = [%s]", imgs);
  }

  @LoginFilter
  private void submitFeedBack(List<PhotoInfo> uploadImgs) {
    Ln.debug("反馈： %s , imgs =[%s], getContactInfo = [%s]", viewModel.getContentText(), uploadImgs, viewModel.getContactText());
    // Stays null when no photos were picked, so the presenter gets null rather than an empty list;
    // otherwise it is sized to the photo count.
    List<String> imgs = null;
    if (Collections.isNotEmpty(uploadImgs)) {
      imgs = new ArrayList<>(Collections.sizeOf(uploadImgs));
      for (PhotoInfo photoInfo : uploadImgs) {
        // Each uploaded photo contributes its photo path to the list sent to the presenter.
        imgs.add(photoInfo.getPhotoPath());
      }
    }
    // Only the contact text is checked here: a blank contact shows a toast and nothing is sent,
    // while blank content text is passed through.
    if (Strings.anyBlank(viewModel.getContactText())) {
      ToastHelper.showResource(R.string.tv_feedback_toast_message);
      return;
    }
    presenter.sendFeedback(viewModel.getContentText(), imgs, viewModel.getContactText());
  }

  @Override
  public void onSendStart() {
    // Pairs with onSendFinish, which dismisses the dialog; onSendError does nothing on its own.
    LoadingDialog.showLoading(getActivity());
  }

  @Override
  public void onSendError() {

  }

  @Override
  public void onSendSuccess(PBFeedback pbUserFeedback) {
    Ln.debug("call onSendFeedBackSuccess(): pbUserFeedback = [%s]", pbUserFeedback);
    // Closes the screen after a successful send, then shows a confirmation toast.
    finish();
    ToastHelper.show("已提交");
  }

  @Override
  public void onSendFinish() {
    LoadingDialog.dismissCurrent();
  }

  /**
   * Public so it can serve as the method reference passed to the image presenter; it logs and
   * forwards.
   */
  public void submit(List<PhotoInfo> imgs) {
    Ln.debug("call submit(): imgs = [%s]", imgs);
    submitFeedBack(imgs);
  }


  @Override
  public Activity getActivity() {
    return this;
  }

  @Subscribe
  public void onPhotoCompleteEvent(PhotoCompleteEvent event) {
    Ln.debug("onPhotoCompleteEvent:%s", event);
    // The event is ignored unless a loading dialog is showing; otherwise the image check runs
    // again with submit as the callback.
    if (LoadingDialog.isLoadingShowing()) {
      imgPresenter.checkImageState(this::submit, false);
    }
  }

  private void copyToClipboard(String text) {
    // Blank text is not copied, and no toast is shown.
    if (Strings.anyBlank(text)) {
      return;
    }
    Systems.copyToClipboard(this, "Label", text);
    ToastHelper.showResource(R.string.tv_feedback_clip_toast_message);
  }

  @Override
  public void beforeInitView() {
  }
}
