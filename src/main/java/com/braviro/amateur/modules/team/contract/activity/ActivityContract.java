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
        void onLoadActivitySuccess(PBActivity activity);

        /**
         * The created activity, with its new id.
         */
        void onCreateOrUpdateActivitySuccess(PBActivity activity);

        void onCreateActivityFailed();

        /**
         * The server's reply body is ignored.
         */
        void onUpdateActivitySuccess();

        void onUpdateActivityFailed();

        void onRequestSucceeded();

        /**
         * Called after fetchActivity fails, once the subscriber's shared error handling has run.
         */
        void onRequestFailed();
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

        public abstract void createActivity(Integer userId, String subject, Long startTime, String address, Integer teamId, String remark);

        /**
         * @param activity the loaded activity with the edited fields
         */
        public abstract void updateActivity(PBActivity activity);
    }
}
