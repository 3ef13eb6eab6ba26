/*
 * Declares the contract for the user statistics screen: a view that receives a statistics response
 * or an error signal, and a presenter base that adds nothing.
 */
package com.braviro.amateur.modules.mine.contract.statistics;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface UserStatisticsContract {

  interface View extends BaseView<SimplePresenter> {

    void showStatistics(PBUserStatisticsRsp statistics);

    void onStatisticsError();

  }

  abstract class Presenter extends AsPresenter {

  }
}
