/*
 * Loads the team the logged-in user created, using the copy cached by the user manager when there
 * is one and the network otherwise. It separately loads the user's application to a league. A
 * network result is saved to that cache before the view sees it. All three loads assign to one
 * subscription field, so the field holds whichever load started last.
 */
package com.braviro.amateur.modules.mine.contract.team;

import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.disposables.Disposable;

public class UserTeamPresenter extends UserTeamContract.Presenter {

  private UserTeamContract.View view;
  @AutoUnSubscribe Disposable subscription;

  public UserTeamPresenter(UserTeamContract.View view) {
    this.view = view;
  }

  /**
   * A cached team that is present is shown with no network call. An absent value, or a failure
   * while reading the cache, falls back to loadTeam, so the view still gets a network attempt
   * whenever the cache has no answer.
   */
  public void loadCreatedTeam() {
    subscription =
        RxHelper //
            .fromCreator(() -> getAppComponent().userManager().getCreatedTeam())
            .compose(RxHelper.ioToMain())
            .subscribe(t -> {
              if (t.isPresent()) {
                Ln.debug("call loadCreatedTeam() from cache:%s ", t);
                view.showCreatedTeam(t.get());
              } else {
                loadTeam();
              }
            }, e -> loadTeam());
  }

  /**
   * The query uses the current user id, which is 0 when nobody is logged in. Every callback checks
   * view for null, so a presenter built with a null view still refreshes the cache.
   */
  public void loadTeam() {
    subscription = getAppComponent().teamMission() //
        .getTeamByCreatorId(getAppComponent().userManager().getUserId(), new ApiSubscriber<PBTeam>() {
          // onTeamLoadStart is sent from onStart, so it comes before showCreatedTeam or
          // onCreatedTeamError.
          @Override
          public void onStart() {
            if (view != null) {
              view.onTeamLoadStart();
            }
          }

          @Override
          public void onSuccess(ApiResult<PBTeam> result, PBTeam pbTeam) {
            // Saving before showing keeps the cache read by loadCreatedTeam in step with the
            // view. saveCreatedTeam stores null for a team whose teamId is 0.
            getAppComponent().userManager().saveCreatedTeam(pbTeam);
            if (view != null) {
              view.showCreatedTeam(pbTeam);
            }
          }

          @Override
          public void onError(ApiResult<PBTeam> result) {
            if (view != null) {
              view.onCreatedTeamError();
            }
          }
        });
  }

  /**
   * leagueId is passed on unchanged. These callbacks call the view without a null check, so a view
   * is required before this load starts.
   */
  public void loadTeamLeagueApply(int leagueId) {
    subscription = getAppComponent().teamMission().getLoginUserLeagueTeamApply(leagueId,new ApiSubscriber<PBTeamLeagueApply>(){
      // onApplyLoadStart is sent from onStart, before showLeagueApply or onApplyError.
      @Override
      public void onStart() {
        view.onApplyLoadStart();
      }

      @Override
      public void onSuccess(ApiResult<PBTeamLeagueApply> result, PBTeamLeagueApply pbAccessToken) {
        view.showLeagueApply(pbAccessToken);
      }
      @Override
      public void onError(ApiResult<PBTeamLeagueApply> result) {
        view.onApplyError();
      }
    });
  }
}
