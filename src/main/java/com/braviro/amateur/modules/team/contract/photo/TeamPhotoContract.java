/*
 * Defines the main team-album screen. The view shows a paged photo list and the progress and
 * result of an upload, and the presenter must provide loadPhotos. Upload callbacks carry the
 * notifyView flag the caller chose, so the view can tell whether this upload should be shown to
 * the user.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;
import com.squareup.wire.Message;

/**
 * 球队合约：球队相册-主界面
 * Contract for team-photo
 * */
public interface TeamPhotoContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<SimplePresenter> {

        void showLoading();

        void showUploading();

        /**
         * firstPage is true when loadPhotos was called with offset 0.
         */
        void showPhotos(boolean firstPage, PBTeamPhotoList teamPhotoList);

        void showPhotosError(boolean firstPage);

        /**
         * message is the empty reply from the upload call; notifyView is the flag the caller
         * passed to uploadPhoto.
         */
        void showPhotoUploaded(Message message, boolean notifyView);

        void showUploadError(boolean notifyView);
    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

        /**
         * 加载球队相册
         */
        public abstract void loadPhotos(int userId, int teamId, int offset, int limit);
    }

}
