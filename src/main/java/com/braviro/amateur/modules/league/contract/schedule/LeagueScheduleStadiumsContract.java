/*
 * Declares a save operation taking a league id and a field list, and a view told when saving
 * starts, fails or succeeds.
 */
package com.braviro.amateur.modules.league.contract.schedule;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.court.PBField;
import com.braviro.commons.ui.mvp.BaseView;

import java.util.List;

public interface LeagueScheduleStadiumsContract {

    /**
     * The view's presenter type is LeagueScheduleContract.Presenter, not this contract's
     * Presenter.
     */
    interface View extends BaseView<LeagueScheduleContract.Presenter> {
        void onSaveStarted();

        void onSaveFailed();

        void onSaveSucceeded();
    }

    abstract class Presenter extends AsPresenter {

        public abstract void saveStadiums(int leagueId, List<PBField> fields);
    }
}
