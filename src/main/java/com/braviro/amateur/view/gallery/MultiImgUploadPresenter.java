/*
 * Connects the photo popup, the gallery pickers and the Qiniu upload code for one album. Picked
 * pictures are stored through ImgUploadPresenter.storePicks, and each matching PhotoCompleteEvent
 * from EventHub makes the presenter reread the stored list of its media type on a background
 * thread and report progress on the foreground. A video is handled inline: a cover PhotoInfo and a
 * video PhotoInfo are built and uploaded in order on a background thread, and the outcome goes to
 * the video view.
 */
package com.braviro.amateur.view.gallery;

import android.app.Activity;
import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.view.popup.PopupContent;
import com.braviro.android.business.upload.AbsImageUploadService;
import com.braviro.android.business.upload.MediaStrategy;
import com.braviro.android.business.upload.QiniuManager;
import com.braviro.android.business.upload.event.PhotoCompleteEvent;
import com.braviro.android.video.trimmer.interfaces.ILoadingListener;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks several pictures or one short video for an album. The pictures are stored under their
 * media type and uploaded by MediaUploadService, each finished one is reported to the image view;
 * a video and its cover are uploaded here and reported to the video view.
 */
public class MultiImgUploadPresenter extends ImgUploadContract.MultiPresenter {

    /**
     * Holds the stored picks read back in onPhotoCompleteEvent and hands out the strategy for each
     * media type.
     */
    private final QiniuManager qiniuManager;
    /**
     * Used for pictures and video covers: its media type filters completion events, and its
     * maxImgCount caps a gallery pick.
     */
    private final MediaStrategy imageStrategy;
    /**
     * Used only for the video file: its media type goes to the video picker and onto the video
     * PhotoInfo.
     */
    private final MediaStrategy videoStrategy;
    /**
     * Set on every PhotoInfo built here and compared in onPhotoCompleteEvent, so events of other
     * albums are ignored.
     */
    private final int albumId;
    private final ImgUploadContract.MultiImageView imageView;
    private final ImgUploadContract.VideoView videoView;

    /**
     * Registers with EventHub, so detach() must be called to unregister. MediaUploadService starts
     * 200 ms later on the foreground.
     */
    public MultiImgUploadPresenter(int imageMediaType, int videoMediaType, int albumId,
                                   ImgUploadContract.MultiImageView imageView, ImgUploadContract.VideoView videoView) {
        this.qiniuManager = getAppComponent().qiniuManager();
        this.imageStrategy = qiniuManager.getStrategy(imageMediaType);
        this.videoStrategy = qiniuManager.getStrategy(videoMediaType);
        this.albumId = albumId;
        this.imageView = imageView;
        this.videoView = videoView;

        // Registration is what lets onPhotoCompleteEvent receive PhotoCompleteEvent posts.
        EventHub.register(this);
        RxHelper.runInForeground(MediaUploadService::start, 200);
    }

    public void showPhotoSelector(Activity activity, View anchor) {
        // VIDEO goes to the video picker, CAMERA takes one photo, and any other action (GALLERY or
        // RECOMMEND) opens the multi-pick gallery; both picture paths end in imageCallback.
        PopupContent.showSelectPhotoPopup(activity, anchor, action -> {
            if (action == SelectPhotoAction.VIDEO) {
                selectVideo(activity);
            } else if (action == SelectPhotoAction.CAMERA) {
                GalleryUtils.selectPhoto(action, imageCallback);
            } else {
                GalleryUtils.selectPhotos(imageStrategy.maxImgCount, imageCallback);
            }
        });
    }

    /**
     * Shared by the camera and gallery paths; a failed pick is ignored, and an empty result leaves
     * what is stored untouched.
     */
    private final GalleryFinal.ResultCallback imageCallback = new GalleryFinal.ResultCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (Collections.isEmpty(resultList)) {
                return;
            }
            // Only this pick stays stored for the media type; the service uploads it.
            ImgUploadPresenter.storePicks(qiniuManager, albumId, imageStrategy.getMediaType(), resultList);
            imageView.showSelectDone();
        }

        @Override
        public void onFailure(int requestCode, String errorMsg) {
        }
    };

    /**
     * Each finished picture of this album is reported with the counts so far; once all are done
     * the view gets the uploaded URLs, or showEmpty when none went up.
     */
    @Subscribe
    public void onPhotoCompleteEvent(PhotoCompleteEvent event) {
        // Both the album and the media type must match, or the event is dropped.
        if (event.photoInfo.getAlbumId() != albumId || event.photoInfo.getMediaType() != imageStrategy.getMediaType()) {
            return;
        }
        // The stored list is read off the main thread; the view calls are posted back to the
        // foreground.
        RxHelper.runInBackground(() -> {
            List<PhotoInfo> saved = qiniuManager.getSavedImages(imageStrategy.getMediaType());
            List<String> urls = new ArrayList<>();
            boolean allFinished = true;
            for (PhotoInfo info : saved) {
                // allFinished turns false at the first unfinished item and stays false. Example: 3
                // stored, 2 finished with paths gives showImage(url, 3, 2), and no final call
                // until the third finishes. An empty list leaves it true, ending in showEmpty.
                allFinished &= info.isFinished();
                if (info.isFinished() && Strings.allNotBlank(info.getPhotoPath())) {
                    urls.add(info.getPhotoPath());
                }
            }
            String url = event.photoInfo.getPhotoPath();
            // Copied into an effectively final local so the foreground lambda can capture it.
            boolean done = allFinished;
            RxHelper.runInForeground(() -> {
                // A picture whose path is blank gets no showImage call, but the final step below
                // still runs once all are finished.
                if (Strings.allNotBlank(url)) {
                    imageView.showImage(url, saved.size(), urls.size());
                }
                if (done) {
                    if (urls.isEmpty()) {
                        imageView.showEmpty();
                    } else {
                        imageView.showImages(urls);
                    }
                }
            });
        });
    }

    private void selectVideo(Activity activity) {
        try {
            // The listener shows and hides a loading dialog with a message around the picker's
            // processing; the result is delivered to onVideoPicked.
            RxGalleryFinalApi.openVideo(activity, this::onVideoPicked, videoStrategy.getMediaType(), new ILoadingListener() {
                @Override
                public void showLoading(Activity activity) {
                    LoadingHelper.showLoadingWithMessage(activity, "视频压缩中");
                }

                @Override
                public void hideLoading() {
                    LoadingHelper.dismissLoading();
                }
            });
        } catch (Exception e) {
            // An exception from opening the picker is only logged; the user sees no error.
            Ln.error("selectVideo error:%s", e);
        }
    }

    /**
     * Uploads the cover and then the video; the video view gets both URLs and the duration in
     * milliseconds, or showVideoUploadFailed(true) when the video failed and
     * showVideoUploadFailed(false) when the cover did.
     */
    private void onVideoPicked(ImageMultipleResultEvent result) {
        if (Collections.isEmpty(result.getResult())) {
            return;
        }
        // Only the first picked item is used.
        MediaBean mediaBean = result.getResult().get(0);
        PhotoInfo cover = new PhotoInfo();
        // The small thumbnail serves as the cover and is set as both the local and the compressed
        // path.
        cover.setLocalPath(mediaBean.getThumbnailSmallPath());
        cover.setCompressPath(mediaBean.getThumbnailSmallPath());
        // Each PhotoInfo gets a fresh random key.
        cover.setKey(Strings.randomUuidCompact());
        cover.setAlbumId(albumId);
        // The cover is typed as a picture of this album, the video carries the video type, and the
        // cover links to the video through setVideo.
        cover.setMediaType(imageStrategy.getMediaType());
        PhotoInfo video = new PhotoInfo();
        video.setLocalPath(mediaBean.getOriginalPath());
        video.setDuration(mediaBean.getDuration());
        video.setKey(Strings.randomUuidCompact());
        video.setAlbumId(albumId);
        video.setMediaType(videoStrategy.getMediaType());
        cover.setVideo(video);

        videoView.showVideoUploading();
        RxHelper.runInBackground(() -> {
            // Order matters: the video is uploaded only if the cover ended with a non-blank path.
            AbsImageUploadService.uploadPhoto(qiniuManager, cover, false);
            boolean coverUploaded = Strings.allNotBlank(cover.getPhotoPath());
            if (coverUploaded) {
                AbsImageUploadService.uploadVideo(qiniuManager, video);
            }
            RxHelper.runInForeground(() -> {
                // The duration shown comes from the picked MediaBean, the same value stored on the
                // video PhotoInfo.
                if (coverUploaded && Strings.allNotBlank(video.getPhotoPath())) {
                    videoView.showVideo(cover.getPhotoPath(), video.getPhotoPath(), mediaBean.getDuration());
                } else {
                    videoView.showVideoUploadFailed(coverUploaded);
                }
            });
        });
    }

    @Override
    public void detach() {
        // Unregistering ends the delivery of completion events to this presenter.
        super.detach();
        EventHub.unregister(this);
    }
}
