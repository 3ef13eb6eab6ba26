/*
 * Declares the league-create MVP contract: an abstract presenter that adds user search to
 * AsPresenter, a view told when creating a league starts, succeeds or fails, and a manager view
 * that shows a found user or a failed search.
 */
package com.braviro.amateur.modules.league.contract.create;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface LeagueCreateContract {
    abstract class Presenter extends AsPresenter {
        public abstract void searchUser(String userName);
    }

    interface View extends BaseView<SimplePresenter> {
        void onCreateSuccess();
        void onCreateFailed();
        void onCreateStart();
    }

    interface ManagerView extends BaseView<SimplePresenter> {
        void showUser(PBUser user);
        void onSearchFailed();
    }
}
