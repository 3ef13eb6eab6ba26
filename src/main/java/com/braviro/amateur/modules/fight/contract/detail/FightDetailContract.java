package com.braviro.amateur.modules.fight.contract.detail;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * Each load or apply call has a matching failure callback. showUserFight gets the fight loaded
 * with the current user's id.
 */
public interface FightDetailContract {

    interface View extends BaseView<SimplePresenter> {

        void showFight(PBFight data);

        void showUserFight(PBFight data);

        void showApplyResult(PBFight data);

        void onDetailFailed();

        void onUserFightFailed();

        void onApplyFailed();
    }

    abstract class Presenter extends AsPresenter {

    }
}
