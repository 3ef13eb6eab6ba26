package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.common.autoannotation.AutoUnSubscribe;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for team-photos
 **/
public class TeamPhotosPresenter extends TeamPhotosContract.Presenter {

    @AutoUnSubscribe
    Disposable photosDisposable;

    /**
     * Package-private so TeamPhotosPresenter$1 can call the view.
     */
    TeamPhotosContract.View view;

}
