/*
 * Defines the MVP pair for the fight list: the view gets load results, with isReset telling a
 * first-page reload from a later page, and the presenter base extends AsPresenter.
 */
package com.braviro.amateur.modules.fight.contract.list;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.fight.PBFightList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface FightListContract {
    interface View extends BaseView<SimplePresenter> {

        void onLoadFightListSuccess(boolean isReset, PBFightList pbFightList);

        void onLoadFightListFailure(boolean isReset);

        void onLoadEmpty();
    }

    abstract class Presenter extends AsPresenter {
    }
}
