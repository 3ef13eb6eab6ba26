/*
 * MVP contract for loading one team league application by id. The presenter fetches it, and the
 * view shows either the application or an error.
 */
package com.braviro.amateur.modules.league.contract.apply;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.commons.ui.mvp.BaseView;

public interface TeamLeagueApplyContract {
    interface View extends BaseView<Presenter> {
        void showApply(PBTeamLeagueApply apply);

        void showApplyError();
    }

    abstract class Presenter extends AsPresenter {
        public abstract void loadApply(int applyId);

    }
}
