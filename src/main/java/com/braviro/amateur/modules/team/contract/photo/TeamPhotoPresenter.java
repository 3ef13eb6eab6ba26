/*
 * Runs the main team-album screen. loadPhotos fetches a page of team photos, and uploadPhoto adds
 * a photo or video to the team. Both go through the app component's team mission and report to the
 * view fixed at construction. Each method disposes its own previous request before starting a new
 * one, and keeps the new Disposable in a field marked @AutoUnSubscribe, so
 * TeamPhotoPresenter$$Finder can dispose both. Uploads and list loads do not cancel each other.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for team-photo
 **/
public class TeamPhotoPresenter extends TeamPhotoContract.Presenter {

    /**
     * Set once by the constructor; all callbacks of both requests read it.
     */
    private TeamPhotoContract.View view;

    public TeamPhotoPresenter(TeamPhotoContract.View view) {
        this.view = view;
    }

    /**
     * 上传照片
     *
     * @param notifyView true：显示提升 ；false ：不显示
     */
    @AutoUnSubscribe
    Disposable uploadDisposable;

    /**
     * isPhoto, user, teamId, fileUrl, videoPhotoUrl and videoTime go to addTeamPhoto unchanged.
     * notifyView is final so both the success and error callbacks can hand it back to the view.
     */
    public void uploadPhoto(
            boolean isPhoto,
            PBUser user,
            int teamId,
            String fileUrl,
            String videoPhotoUrl,
            int videoTime,
            final boolean notifyView) {
        // Starting a new upload drops the callbacks of any upload still running, so only the
        // latest upload reports to the view.
        RxHelper.dispose(uploadDisposable);
        uploadDisposable = getAppComponent().teamMission()
                .addTeamPhoto(isPhoto, user, teamId, fileUrl, videoPhotoUrl, videoTime, new ApiSubscriber<PBEmptyMessage>() {
                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage message) {
                        view.showPhotoUploaded(message, notifyView);
                    }

                    @Override
                    public void onStart() {
                        // The base subscriber's onStart runs before the view shows the uploading
                        // state.
                        super.onStart();
                        view.showUploading();
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> apiResult) {
                        super.onError(apiResult);
                        view.showUploadError(notifyView);
                    }
                });
    }

    /**
     * 加载相册
     */
    @AutoUnSubscribe
    Disposable photosDisposable;

    @Override
    public void loadPhotos(int userId, int teamId, final int offset, int limit) {
        RxHelper.dispose(photosDisposable);
        // Offset 0 gives firstPage true; offset 20 gives false. The flag is captured once for both
        // callbacks.
        final boolean firstPage = offset == 0;
        photosDisposable = getAppComponent().teamMission()
                .getTeamPhotoList(userId, teamId, offset, limit, new ApiSubscriber<PBTeamPhotoList>() {
                    @Override
                    public void onSuccess(ApiResult<PBTeamPhotoList> apiResult, PBTeamPhotoList teamPhotoList) {
                        view.showPhotos(firstPage, teamPhotoList);
                    }

                    @Override
                    public void onStart() {
                        // Unlike the upload subscriber, these callbacks skip the ApiSubscriber
                        // super methods.
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiResult<PBTeamPhotoList> apiResult) {
                        view.showPhotosError(firstPage);
                    }
                });
    }

}
