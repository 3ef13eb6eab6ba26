/*
 * MVP contract for loading or deleting the sponsor board of a team or a league. Type selects which
 * endpoint the presenter calls and is passed back in the view callbacks. Presenter adds nothing to
 * AsPresenter.
 */
package com.braviro.amateur.modules.sponsor.contract;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * 赞助信息的获取和删除
 */
public interface SponsorLoadContract {

    enum Type {
        TEAM, LEAGUE
    }

    interface View {
        /**
         * 更新赞助信息
         * @param type 类型:联赛  球队
         */
        void showSponsor(PBSponsorBoard sponsor, Type type);

        void showLoadError();
    }

    /**
     * SponsorLoadPresenter.deleteSponsor casts its View to this type, so any view used for
     * deletion must implement it.
     */
    interface DeleteView extends View, BaseView<SimplePresenter> {
        /**
         * 删除成功
         */
        void onDeleteSuccess(Type type);

        void onDeleteFailure(Type type);

        void onDeleteStart();
    }

    abstract class Presenter extends AsPresenter {


    }

}
