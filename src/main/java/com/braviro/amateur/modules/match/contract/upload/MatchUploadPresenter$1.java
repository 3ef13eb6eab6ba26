package com.braviro.amateur.modules.match.contract.upload;

import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

/*default*/ class MatchUploadPresenter$1 extends ApiSubscriber<PBMatchRecordDetailRsp> {
  /*default*/ MatchUploadPresenter presenter;

  public void onSuccess(ApiResult<PBMatchRecordDetailRsp> response, PBMatchRecordDetailRsp data) {
    // Success passes the record detail straight on; loading is hidden here only on error.
    presenter.view.showRecordDetail(data);
  }

  public void onError(ApiResult<PBMatchRecordDetailRsp> response) {
    super.onError(response);
    presenter.view.hideLoading();
  }
}
