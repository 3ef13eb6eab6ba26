/*
 * Contract for signing up to an activity, deleting it and reading its apply details. The presenter
 * reports to two views: DeleteView receives only delete outcomes, while View receives the status
 * and detail outcomes.
 */
package com.braviro.amateur.modules.team.contract.activity;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.activity.PBActivityApplyDetailRsp;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 约球：约球报名，约球删除
 */
public interface ActivitySignupContract {
    /**
     * 更新约球成功
     */
    interface View extends BaseView<Presenter> {

        /**
         * Receives the same three values that were passed to updateSignupStatus, not data returned
         * by the server.
         */
        void onStatusUpdated(int userID, int activityID, PBUserActivityStatus status);

        void onLoadActivityDetailSuccess(PBActivityApplyDetailRsp detail);

        void onLoadActivityDetailFailed();

        void onRequestSucceeded();

        void onRequestFailed();
    }

    /**
     * 约球局删除，约球局退出
     */
    interface DeleteView extends BaseView<Presenter> {

        /**
         * Receives only deleteActivity results; every other call reports to View.
         */
        void onDeleteSucceeded();

        void onDeleteFailed();
    }

    /**
     * 约球报名
     */
    abstract class Presenter extends AsPresenter {

        /**
         * @param userID,activityID
         */
        public abstract void updateSignupStatus(int userID, int activityID, PBUserActivityStatus status);

        /**
         * @param activityID
         * @param userID
         */
        public abstract void deleteActivity(int activityID, int userID);

        /**
         * Takes activityID before userID, like deleteActivity and unlike updateSignupStatus.
         */
        public abstract void fetchApplyDetail(int activityID, int userID);

    }
}
