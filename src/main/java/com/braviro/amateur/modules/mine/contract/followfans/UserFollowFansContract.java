/*
 * Declares the follow and fans contracts: Presenter requires toggleFollow, and three separate
 * views receive the toggle result, follow-list pages and fans-list pages in turn. Every view is
 * typed to SimplePresenter rather than to this Presenter.
 */
package com.braviro.amateur.modules.mine.contract.followfans;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBUserList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface UserFollowFansContract {

    abstract class Presenter extends AsPresenter {

        public abstract void toggleFollow(int userId, int position, boolean toFollow);

    }

    interface View extends BaseView<SimplePresenter> {

        void onFollowToggled(int position, boolean toFollow);

    }

    interface LoadFollowView extends BaseView<SimplePresenter> {

        void showFollowList(boolean isRefresh, PBUserList userList);

        void onFollowListError(boolean isRefresh);

    }

    interface LoadFansView extends BaseView<SimplePresenter> {

        void showFansList(boolean isRefresh, PBUserList userList);

        void onFansError(boolean isRefresh);

    }


}
