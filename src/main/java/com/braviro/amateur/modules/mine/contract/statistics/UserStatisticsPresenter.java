/*
 * Fetches one user's statistics through the app component's user mission and passes the outcome to
 * the view. Only one request is live at a time: a new load disposes the previous one, and the
 * finder disposes the same field on unsubscribe.
 */
package com.braviro.amateur.modules.mine.contract.statistics;

import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class UserStatisticsPresenter extends UserStatisticsContract.Presenter {

  private UserStatisticsContract.View view;
  @AutoUnSubscribe Disposable subscription;

  public UserStatisticsPresenter(UserStatisticsContract.View view) {
    this.view = view;
  }

  public void loadStatistics(int userId) {
    // Disposing first stops a slower, earlier response from overwriting the statistics of a later
    // call.
    RxHelper.dispose(subscription);
    subscription = getAppComponent().userMission().getUserStatistics(userId,
            new ApiSubscriber<PBUserStatisticsRsp>(){
      @Override
      public void onSuccess(ApiResult<PBUserStatisticsRsp> result, PBUserStatisticsRsp pbUserStatisticsRsp) {
        view.showStatistics(pbUserStatisticsRsp);
      }

      @Override
      public void onError(ApiResult<PBUserStatisticsRsp> result) {
        super.onError(result);
        view.onStatisticsError();
      }
    });
  }
}
