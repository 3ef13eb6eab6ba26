/*
 * Defines the view for a paged team-photo list. It shows loading, then either a page of photos or
 * an error, each paired with a first-page flag.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * 球队合约：球队相册-列表
 * Contract for team-photos
 * */
public interface TeamPhotosContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<SimplePresenter> {

        void showLoading();

        /**
         * firstPage is the flag PhotosSubscriber was built with, so it describes the request
         * rather than the reply.
         */
        void showPhotos(boolean firstPage, PBTeamPhotoList teamPhotoList);

        void showLoadError(boolean firstPage);
    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

    }

}
