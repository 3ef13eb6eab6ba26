package com.braviro.amateur.modules.match.contract.upload;

import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

/*default*/ class MatchUploadPresenter$2 extends ApiSubscriber<PBEmptyMessage> {
  /*default*/ MatchUploadPresenter presenter;
  /*default*/ boolean flag;

  public void onStart() {
    super.onStart();
    presenter.view.showUploadLoading();
  }

  public void onSuccess(ApiResult<PBEmptyMessage> response, PBEmptyMessage data) {
    // flag reaches both outcome callbacks unchanged, so the view learns which side's upload ended.
    presenter.view.onUploadSucceeded(flag);
  }

  public void onError(ApiResult<PBEmptyMessage> response) {
    super.onError(response);
    presenter.view.onUploadFailed(flag);
  }

  public void onFinish() {
    super.onFinish();
    // Reported from onFinish, after super.onFinish.
    presenter.view.onUploadFinish();
  }
}
