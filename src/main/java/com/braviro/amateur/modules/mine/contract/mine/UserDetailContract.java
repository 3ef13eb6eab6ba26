/*
 * Declares the view callbacks for loading user details. Success hands over the whole
 * PBUserBasicInfoRsp, failure carries no detail, and the presenter adds no members.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * 描述：用户详细信息
 */

public interface UserDetailContract {
    interface View extends BaseView<SimplePresenter> {
        void onUserDetailLoaded(PBUserBasicInfoRsp rsp);

        void onUserDetailFailed();
    }

    abstract class Presenter extends AsPresenter {
    }
}
