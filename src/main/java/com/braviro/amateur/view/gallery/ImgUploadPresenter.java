/*
 * Drives the single-image upload flow: a popup chooses camera, gallery or a recommendation,
 * GalleryFinal returns the picks, storePicks stamps and saves them through QiniuManager and posts
 * PhotoAddEvent, and completion arrives later as PhotoCompleteEvent over EventHub. On each
 * completion event for its album, the presenter rereads the saved images in the background and
 * reports to the view only once every one has finished: all-successful lists go to
 * showSingleImage, and failures go to showUploadFailed after a 1200 ms delay. mediaStrategy,
 * chosen from the media type and replaceable by applyMediaType, decides crop mode, size, the saved
 * list and the URL limit. requestCode is shared state: the last popup sets it and later results
 * carry it.
 */
package com.braviro.amateur.view.gallery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.StringRes;
import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.view.galleryapp.MediaType;
import com.braviro.amateur.view.popup.PopupContent;
import com.braviro.android.business.upload.MediaStrategy;
import com.braviro.android.business.upload.QiniuManager;
import com.braviro.android.business.upload.event.PhotoAddEvent;
import com.braviro.android.business.upload.event.PhotoCompleteEvent;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImgUploadPresenter extends ImgUploadContract.Presenter {

    private QiniuManager qiniuManager;
    /**
     * Chosen by media type; supplies the crop mode, required width and height, the media type of
     * the saved list and maxImgCount.
     */
    MediaStrategy mediaStrategy;
    ImgUploadContract.SingleImageView view;
    /**
     * Stamped on each pick and compared in onPhotoCompleteEvent, so presenters for different
     * albums ignore each other's uploads.
     */
    int albumId;
    /**
     * Set only by showPopupWithAction; it stays 0 until then.
     */
    private int requestCode;

    /**
     * Registers with EventHub, so detach() must be called to unregister. MediaUploadService starts
     * 200 ms later on the foreground.
     */
    public ImgUploadPresenter(QiniuManager qiniuManager, int mediaType, int albumId, ImgUploadContract.SingleImageView v) {
        this.qiniuManager = qiniuManager;
        this.mediaStrategy = qiniuManager.getStrategy(mediaType);
        this.albumId = albumId;
        this.view = v;

        EventHub.register(this);
        RxHelper.runInForeground(MediaUploadService::start, 200);
    }

    //--图片处理方法--

    public void applyMediaType(MediaType mediaType) {
        // Affects later picks and checks only; picks already stored keep the media type they were
        // saved with.
        mediaStrategy = qiniuManager.getStrategy(mediaType.getType());
    }


    public void showPopup(Activity activity, View anchor, int requestCode) {
        // A title of 0 and a null callback mean a RECOMMEND choice does nothing.
        showPopupWithAction(activity, anchor, requestCode, 0, null);
    }

    @SuppressLint("CheckResult")
    public void showPopupWithAction(Activity activity, View anchor, int requestCode, @StringRes int noImgTitle, final Action noImgCallback) {
        // Stored before the popup so later results are reported under this code; a second popup
        // overwrites it even while an earlier upload is still running.
        this.requestCode = requestCode;
        PopupContent.showPhotoActionPopupWithRecommend(activity, anchor, noImgTitle, selectPhotoAction -> {
            // CAMERA and GALLERY both go to actionSelect, which picks the route from the action;
            // any other value is ignored unless it is RECOMMEND with a callback.
            if (selectPhotoAction == SelectPhotoAction.CAMERA) {
                actionSelect(selectPhotoAction);
            } else if (selectPhotoAction == SelectPhotoAction.GALLERY) {
                actionSelect(selectPhotoAction);
            } else if (selectPhotoAction == SelectPhotoAction.RECOMMEND && noImgCallback != null) {
                noImgCallback.run();
            }
        });
    }

    /**
     * The permission annotation covers both the gallery and the camera route, since both pass
     * through here.
     */
    @RePermission(
            value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            deniedMessage = "需开启相机和存储权限:系统设置 → 应用 → 示例应用 → 权限 → 相机、存储空间 → 允许"
    )
    private void actionSelect(SelectPhotoAction selectPhotoAction) {
        GalleryFinal.ResultCallback retryCallback = new GalleryFinal.ResultCallback() {
            @Override
            public void onSuccess(int requestCode, List<PhotoInfo> resultList) {
                // An empty result leaves the previously saved images untouched.
                if (Collections.isEmpty(resultList)) {
                    return;
                }

                // Saves the picks under the current strategy's media type and starts their upload;
                // showSelectDone runs before any upload finishes.
                storePicks(qiniuManager, albumId, mediaStrategy.getMediaType(), resultList);
                Ln.debug("selectedList:%s", resultList);
                view.showSelectDone();
            }

            @Override
            public void onFailure(int requestCode, String errorMsg) {

            }
        };

        // NONE opens a plain picker; WIDTH_HEIGHT and SQUARE open the crop flow at the strategy's
        // required size; any other mode only logs an error and opens nothing.
        switch (mediaStrategy.getCropMode()) {
            case NONE:
                GalleryUtils.selectPhoto(selectPhotoAction, retryCallback);
                break;
            case WIDTH_HEIGHT:
            case SQUARE:
                GalleryUtils.selectCroppedPhoto(selectPhotoAction, mediaStrategy.getReqWidth(), mediaStrategy.getReqHeight(), mediaStrategy.getCropMode(), retryCallback);
                break;
            default: {
                Ln.error("Unspecified action for CropMode: %s", mediaStrategy.getCropMode());
            }
        }
    }


    @Override
    public void detach() {
        super.detach();
        // Pairs with EventHub.register in the constructor.
        EventHub.unregister(this);
    }

    @Subscribe
    public void onPhotoCompleteEvent(PhotoCompleteEvent event) {
        Ln.debug("call onPhotoCompleteEvent(): event = [%s]  photoInfo = [%s]", event, event.photoInfo);

        // Ignores events whose photo album id differs from this presenter's albumId.
        if (event.photoInfo.getAlbumId() != albumId) {
            return;
        }

        if (view != null) {
            // Passes false, so a failed upload is reported instead of retried; the consumer
            // receives null for an empty list, otherwise the URL list, and shows its first entry
            // with this event's width and height.
            checkImages(urlList -> {
                String s = Collections.isEmpty(urlList) ? null : urlList.get(0);
                view.showSingleImage(s, event.photoInfo.getWidth(), event.photoInfo.getHeight(), requestCode);
            }, false);
        }
    }

    /**
     * Reads on a background thread and calls consumer on the foreground, or not at all while any
     * image is unfinished, in which case a later PhotoCompleteEvent runs the check again;
     * exceptions thrown by consumer are logged and swallowed.
     */
    private void checkImages(Consumer<List<String>> consumer, boolean isRetryIfFailed) {
        RxHelper.runInBackground(() -> {

            List<PhotoInfo> imgList = qiniuManager.getSavedImages(mediaStrategy.getMediaType());

            Ln.debug("checkImageState, size:%s, imgList:%s", Collections.sizeOf(imgList), imgList);
            if (Collections.isEmpty(imgList)) {
                Ln.debug("empty images.");
                RxHelper.runInForeground(() -> {
                    try {
                        consumer.accept(null);
                    } catch (Exception e) {
                        Ln.error("empty imgCallback error:%s", e);
                    }
                });
                return;
            }

            //if all complete
            for (PhotoInfo imgBean : imgList) {
                // A single unfinished image stops the check without a callback, e.g. with 3 saved
                // and 2 finished nothing is reported yet.
                if (!imgBean.isFinished()) {
                    Ln.debug("images is not complete, wait event bus");
                    return;
                }
            }

            //check if success uploads
            List<String> urlList = new ArrayList<>();
            for (PhotoInfo bean : imgList) {
                // A finished image counts as successful only if it has a non-blank photo path.
                if (Strings.allNotBlank(bean.getPhotoPath())) {
                    urlList.add(bean.getPhotoPath());
                }
            }

            //if images list size equals successful urls size
            if (urlList.size() == imgList.size()) {
                Ln.debug("images is complete and successful, urlList:%s", urlList);
                RxHelper.runInForeground(() -> {
                    try {
                        // Trimmed to the strategy's maxImgCount before delivery.
                        consumer.accept(limitList(urlList, mediaStrategy.maxImgCount));
                    } catch (Exception e) {
                        Ln.error("imgCallback error:%s", e);
                    }
                });
            } else {
                Ln.debug("images is complete but failed, isRetryIfFailed:%s, urlList:%s", isRetryIfFailed, urlList);
                // After 1200 ms, either the upload state of the whole list is reset and reposted,
                // or the view is told of the failed upload for the stored requestCode.
                Tasks.getMainHandler().postDelayed(() -> {
                            if (isRetryIfFailed) {
                                RxHelper.runInBackground(() -> {
                                    Ln.debug("action auto retry.");
                                    //trigger retry
                                    List<PhotoInfo> retryList = qiniuManager.collectPendingImages(imgList);
                                    EventHub.postEvent(new PhotoAddEvent(retryList));
                                });
                            } else {
                                // Uses the requestCode current when the delay ends, not the one
                                // from when the upload began.
                                view.showUploadFailed(requestCode);
                            }
                        }
                        , 1200
                );
            }
        });
    }

    private List<String> limitList(List<String> list, int maxImgCount) {
        // Returns the same list object when no trimming is needed; e.g. 5 urls with maxImgCount 3
        // yield a new list of the first 3, and a maxImgCount of 0 or below yields an empty list.
        if (Collections.isEmpty(list) || list.size() <= maxImgCount) {
            return list;
        }
        List<String> limitedList = new ArrayList<>();
        for (int i = 0; i < maxImgCount; i++) {
            limitedList.add(list.get(i));
        }
        return limitedList;
    }

    /**
     * Stamps each pick with the album, a fresh compact UUID as its key, unfinished and the media
     * type, then in the background leaves only these picks stored for the media type (deleting
     * before inserting) and posts PhotoAddEvent after both writes, for MediaUploadService.
     */
    static void storePicks(QiniuManager qiniuManager, int albumId, int mediaType, List<PhotoInfo> picks) {
        // The caller's PhotoInfo objects are changed in place on the calling thread, and these
        // same objects later travel in PhotoAddEvent.
        for (PhotoInfo photoInfo : picks) {
            photoInfo.setAlbumId(albumId);
            photoInfo.setKey(Strings.randomUuidCompact());
            photoInfo.setFinished(false);
            photoInfo.setMediaType(mediaType);
        }
        RxHelper.runInBackground(() -> {
            // Because the list is cleared first, a new pick replaces every image still stored for
            // this media type, including ones whose upload has not finished.
            qiniuManager.clearImageList(mediaType);
            qiniuManager.saveImages(picks);
            EventHub.postEvent(new PhotoAddEvent(picks));
        });
    }
}
