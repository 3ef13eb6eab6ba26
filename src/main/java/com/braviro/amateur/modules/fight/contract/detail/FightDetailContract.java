package com.braviro.amateur.modules.fight.contract.detail;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * Each load, apply or review call has a matching failure callback. showAppliedFight gets the fight
 * the server returns once the current user has applied.
 */
public interface FightDetailContract {

    interface View extends BaseView<SimplePresenter> {

        void showFight(PBFight data);

        void showAppliedFight(PBFight data);

        void showReviewedFight(PBFight data);

        void onDetailFailed();

        void onApplyFightFailed();

        void onReviewFailed();
    }

    abstract class Presenter extends AsPresenter {

    }
}
