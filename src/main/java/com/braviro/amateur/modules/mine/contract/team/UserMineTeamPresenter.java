/*
 * Loads the teams of a given user and passes the list or an error signal to the view. The single
 * subscription field holds the current request: loadTeams replaces it, and the finder disposes it
 * on unsubscribe.
 */
package com.braviro.amateur.modules.mine.contract.team;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class UserMineTeamPresenter extends UserMineTeamContract.Presenter {

  private UserMineTeamContract.View view;
  @AutoUnSubscribe Disposable subscription;

  public UserMineTeamPresenter(UserMineTeamContract.View view) {
    this.view = view;
  }

  /**
   * userId is passed unchanged to getTeamListByUser. Disposing the previous request first keeps
   * a late response for an earlier userId from replacing the current list.
   */
  public void loadTeams(int userId) {

    RxHelper.dispose(subscription);

    // The team mission is reached through AppContext.component() here, not through the inherited
    // getAppComponent().
    subscription = AppContext.component().teamMission().getTeamListByUser(userId, new ApiSubscriber<PBTeamList>() {
      @Override
      public void onSuccess(ApiResult<PBTeamList> result, PBTeamList pbTeamList) {
        view.showTeamList(pbTeamList);
      }

      @Override
      public void onError(ApiResult<PBTeamList> result) {
        // The base onError runs before the view is told, so ApiSubscriber's own error handling
        // still takes place.
        super.onError(result);
        view.onTeamListError();
      }
    });
  }
}
