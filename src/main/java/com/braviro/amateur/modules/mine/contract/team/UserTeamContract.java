/*
 * Declares the contract for the user's created team and a league application; the view gets a
 * start, a success and an error callback for each load.
 */
package com.braviro.amateur.modules.mine.contract.team;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.team.PBTeam;

public interface UserTeamContract {

  interface View {

    void showCreatedTeam(PBTeam pbTeam);

    void onTeamLoadStart();

    void onCreatedTeamError();

    void showLeagueApply(PBTeamLeagueApply apply);

    void onApplyLoadStart();

    void onApplyError();
  }

  abstract class Presenter extends AsPresenter {


  }
}
