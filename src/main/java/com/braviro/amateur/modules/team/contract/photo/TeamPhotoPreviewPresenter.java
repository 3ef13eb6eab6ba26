/*
 * Deletes one photo from the album preview through the team mission and reports loading, error or
 * success to the view fixed at construction. Only one delete is tracked at a time, in a Disposable
 * field marked @AutoUnSubscribe, which TeamPhotoPreviewPresenter$$Finder disposes.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for team-photo-preview
 **/
public class TeamPhotoPreviewPresenter extends TeamPhotoPreviewContract.Presenter {

    /**
     * Set once by the constructor and read by every callback of the delete request.
     */
    private TeamPhotoPreviewContract.View view;

    public TeamPhotoPreviewPresenter(TeamPhotoPreviewContract.View view) {
        this.view = view;
    }

    /**
     * 删除照片
     */
    @AutoUnSubscribe
    Disposable deleteDisposable;

    /**
     * A new delete disposes any delete still pending. photoId is final so onSuccess can return it
     * to the view with the empty reply.
     */
    public void deletePhoto(int position, final int photoId, int userId) {
        RxHelper.dispose(deleteDisposable);
        // Only photoId and userId are sent; position is not part of the request.
        deleteDisposable = getAppComponent().teamMission()
                .deleteTeamPhoto(photoId, userId, new ApiSubscriber<PBEmptyMessage>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The base subscriber's onStart runs before the view shows loading.
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> apiResult) {
                        // Base error handling runs first; the view then gets a bare error, with no
                        // photo id.
                        super.onError(apiResult);
                        view.showError();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage empty) {
                        // The reply carries no data, so the photo id captured from the call is
                        // what ties this success to the deleted item.
                        view.showPreviewResult(photoId, empty);
                    }

                });
    }

}
