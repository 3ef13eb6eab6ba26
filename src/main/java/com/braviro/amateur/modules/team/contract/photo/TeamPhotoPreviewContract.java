package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.squareup.wire.Message;

/**
 * 球队合约：球队相册-预览模式
 * Contract for team-photo-preview
 * */
public interface TeamPhotoPreviewContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<Presenter> {

        void showLoading();

        /**
         * photoId is the value given to deletePhoto, so the view knows which item the result
         * refers to.
         */
        void showPreviewResult(int photoId, Message message);

        void showError();
    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

    }
}
