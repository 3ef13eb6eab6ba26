/*
 * Groups the view interfaces and abstract presenter bases for media uploads: a video view, a
 * single-image view and a multi-image view, each bound to SimplePresenter through BaseView. Both
 * presenter bases extend AsPresenter and add no members.
 */
package com.braviro.amateur.view.gallery;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

import java.util.List;

public interface ImgUploadContract {

    interface VideoView extends BaseView<SimplePresenter> {

        void showVideo(String coverUrl, String videoUrl, long duration);

        void showVideoUploadFailed(boolean coverUploaded);

        void showVideoUploading();
    }

    interface SingleImageView extends BaseView<SimplePresenter> {

        /**
         * ImgUploadPresenter passes back the requestCode stored when its popup was shown, here and
         * in showUploadFailed.
         */
        void showSingleImage(String url, int w, int h, int requestCode);

        void showUploadFailed(int requestCode);

        void showSelectDone();

    }
    abstract class Presenter extends AsPresenter {}


    interface MultiImageView extends BaseView<SimplePresenter> {


        void showImage(String url, int w, int h);

        void showImages(List<String> urls);

        void showEmpty();

        void showSelectDone();
    }

    abstract class MultiPresenter extends AsPresenter {}
}
