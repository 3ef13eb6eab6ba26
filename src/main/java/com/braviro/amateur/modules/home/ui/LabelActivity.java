/*
 * Lists topics under one label, in pages, and offers a create button when the label allows it. The
 * four extras are filled in by the generated finder before initView. initView names the title
 * after the label and wires DataView to the presenter. initData decides whether the button shows
 * and loads page 0. The presenter's answers arrive through the LabelContract.View callbacks.
 */
package com.braviro.amateur.modules.home.ui;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.as.protos.topic.PBTopicLabel;
import com.braviro.as.protos.topic.PBTopicLabelOriginType;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commonui.view.DataView;

import unnamed.ClickUtils;
import unnamed.EnumUtils;
import unnamed.LabelActivityBinding;
import unnamed.LabelContract;
import unnamed.LabelPresenter;
import unnamed.Logger;
import unnamed.PhotoUploadRouter;
import unnamed.ProtoUtils;
import unnamed.RecyclerUtils;
import unnamed.Router;
import unnamed.RxListUtils;
import unnamed.RxSchedulers;
import unnamed.TopicAdapter;
import unnamed.TopicViewModel;

/**
 * 标签页
 */
public class LabelActivity extends BaseBDActivity<LabelActivityBinding> implements LabelContract.View {
  /**
   * The page size is read once when the class loads and is sent with every search.
   */
  private static final int requestCode = ClickUtils.getPageSize();
  /**
   * topicLabel is read in initView, initData and loadTopics without a null check, so the caller
   * has to pass it.
   */
  @Extra PBTopicLabel topicLabel;
  @Extra int communityId;
  @Extra int locationId;
  @Extra boolean isTopic;
  private DataView<TopicViewModel> topicList;
  private LabelContract.Presenter presenter;
  private TopicAdapter topicAdapter;

  @Override public int getLayoutId() {
    return R.layout.label_activity;
  }

  @Override public void initView() {
    titleBar.setTitleText(ProtoUtils.stringValue(topicLabel.labelName));

    topicList = getBinding().dataView;
    presenter = new LabelPresenter(this);
    topicAdapter = new TopicAdapter(getActivity());

    ClickUtils.setupRefreshLayout(topicList.getRefreshLayout());
    topicList.setup(requestCode, topicAdapter, (isReset, page, pageSize) -> {
      loadTopics(page);
    });
    RecyclerUtils.initRecyclerView(topicList.getRecyclerView());
  }

  @Override public void beforeInitView() {
  }

  @Override public void initListener() {
    getBinding().createButton.setOnClickListener(v -> {
      if (ClickUtils.isFastClick()) {
        return;
      }
      // When isTopic is true, the button opens photo upload. Otherwise it opens topic creation
      // with this label preset and locked.
      if (isTopic) {
        PhotoUploadRouter.builder().communityId(communityId).start(getActivity());
      } else {
        Router.builder().communityId(communityId).topicLabel(topicLabel).fixedLabel(true).start(getActivity());
      }
    });
  }

  @Override public void initData() {
    // The button is made visible only for the TLOT_ALL origin type. For any other type it keeps
    // the visibility it has in the layout.
    if (EnumUtils.fromValue(topicLabel.originType, PBTopicLabelOriginType.class) == PBTopicLabelOriginType.TLOT_ALL) {
      getBinding().createButton.setVisibility(View.VISIBLE);
    }
    loadTopics(0);
  }

  private void loadTopics(int page) {
    Logger.debug("loadTopic:%s;%s", topicAdapter.getItemCount(), page);
    // The search is filtered by the label's id and by locationId. The page is zero-based, as the
    // first call in initData shows.
    presenter.searchTopics(getAppComponent().userManager().getUserId(), ProtoUtils.intValue(topicLabel.topicLabelId), locationId, page, requestCode);
  }

  @Override public void onSearchTopicStart() {
    if (topicList.getAdapter().getItemCount() == 0) {
      topicList.getLoadingView().showLoading();
    }
  }

  @Override public void onSearchTopicSuccess(boolean isReset, PBTopicList pbTopicList) {
    Logger.debug("call onSearchTopicSuccess(): pbTopicList = [%s]", pbTopicList);
    // Topics are wrapped with a false flag here, unlike the one-argument TopicViewModel used on
    // the home screen.
    topicList.loadData(isReset, () -> RxListUtils.fromList(pbTopicList, list -> list.topics).map(topic -> new TopicViewModel(topic, false)).compose(RxSchedulers.applySchedulers())
        .compose(bindToLifecycle()).toList().toObservable());
  }

  @Override public void onSearchTopicFailed(boolean isReset) {
    Logger.debug("call onSearchTopicFailed():");
    topicList.loadFailed(isReset);
  }
}
