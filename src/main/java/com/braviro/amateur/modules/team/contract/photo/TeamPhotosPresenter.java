/*
 * Serves the team-photo list view through PhotosSubscriber, a static subscriber that holds the
 * presenter and a first-page flag. On start, success and error it calls the presenter's view
 * field. photosDisposable is marked @AutoUnSubscribe, so TeamPhotosPresenter$$Finder disposes it.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for team-photos
 **/
public class TeamPhotosPresenter extends TeamPhotosContract.Presenter {

    /**
     * Disposed by TeamPhotosPresenter$$Finder.unSubscribe.
     */
    @AutoUnSubscribe
    Disposable photosDisposable;

    /**
     * Package-private so PhotosSubscriber can call the view.
     */
    TeamPhotosContract.View view;

    /**
     * Subscriber for the team-photos list
     **/
    private static class PhotosSubscriber extends ApiSubscriber<PBTeamPhotoList> {
        /**
         * Fixed at construction, so every callback reports the page the request was made for.
         */
        boolean firstPage;
        /**
         * The presenter whose view field each callback reads at call time, so the view in place
         * when the reply arrives is the one called.
         */
        TeamPhotosPresenter this$0;

        PhotosSubscriber(TeamPhotosPresenter this$0, boolean firstPage) {
            this.this$0 = this$0;
            this.firstPage = firstPage;
        }

        public void onStart() {
            super.onStart();
            // The base subscriber's onStart runs before the view shows loading.
            this.this$0.view.showLoading();
        }

        public void onSuccess(ApiResult<PBTeamPhotoList> apiResult, PBTeamPhotoList teamPhotoList) {
            this.this$0.view.showPhotos(this.firstPage, teamPhotoList);
        }

        public void onError(ApiResult<PBTeamPhotoList> apiResult) {
            // Base error handling runs before the view is told which page failed.
            super.onError(apiResult);
            this.this$0.view.showLoadError(this.firstPage);
        }
    }
}
