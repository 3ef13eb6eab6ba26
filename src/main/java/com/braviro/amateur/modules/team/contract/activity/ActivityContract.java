package com.braviro.amateur.modules.team.contract.activity;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 约球更新约球
 */
public interface ActivityContract {
    /**
     * 获取约球房间信息成功
     */
    interface View extends BaseView<Presenter>{

        /**
         * @param activity
         */
        void onActivityLoaded(PBActivity activity);

        /**
         * @param activity
         */
        void onActivityUpdated(PBActivity activity);

        /**
         * Called after fetchActivity fails, once the subscriber's shared error handling has run.
         */
        void onLoadFailed();

        void onUpdateFailed();

        /**
         * Delete callbacks carry no data; the server's reply body is ignored.
         */
        void onDeleteSucceeded();

        void onDeleteFailed();
    }

    /**
     * 获取约球房间信息
     */
    abstract class Presenter extends AsPresenter{

        /**
         * @param activityID
         * 约球ID
         */
        public abstract void fetchActivity(Integer activityID);

        /**
         * @param activityID
         */
        public abstract void updateActivity(Integer activityID, String team, Long startDatetime, String place, Integer playerNumber, String remark);

        /**
         * @param activity
         */
        public abstract void deleteActivity(PBActivity activity);
    }
}
