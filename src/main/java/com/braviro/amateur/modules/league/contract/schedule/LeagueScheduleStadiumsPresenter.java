/*
 * Saves a league's chosen fields through the league mission and reports start, success and failure
 * to the view, running the base subscriber's start and error handling first. Only the newest save
 * stays live: each call disposes the one before it, and the Finder disposes it on unsubscribe.
 */
package com.braviro.amateur.modules.league.contract.schedule;

import com.braviro.as.protos.court.PBField;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LeagueScheduleStadiumsPresenter extends LeagueScheduleStadiumsContract.Presenter {

    private LeagueScheduleStadiumsContract.View view;

    @AutoUnSubscribe
    Disposable saveSubscription;

    public LeagueScheduleStadiumsPresenter(LeagueScheduleStadiumsContract.View view) {
        this.view = view;
    }

    @Override
    public void saveStadiums(int leagueId, List<PBField> fields) {
        // E.g. tapping save twice quickly cancels the first request, so the view gets two start
        // calls but only the second save's outcome.
        RxHelper.dispose(saveSubscription);

        saveSubscription = getAppComponent().leagueMission().updateLeagueScheduleSetting(leagueId, fields, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                view.onSaveStarted();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onSaveSucceeded();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onSaveFailed();
            }
        });
    }
}
