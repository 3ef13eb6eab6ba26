/*
 * Declares the contract for listing a user's teams: the view gets a PBTeamList or an error signal,
 * and the presenter base adds nothing.
 */
package com.braviro.amateur.modules.mine.contract.team;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface UserMineTeamContract {

  interface View extends BaseView<SimplePresenter> {

    void showTeamList(PBTeamList team);

    void onTeamListError();

  }

  abstract class Presenter extends AsPresenter {

  }
}
