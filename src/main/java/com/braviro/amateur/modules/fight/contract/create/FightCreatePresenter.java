/*
 * Sends create and update requests for a fight on behalf of the logged-in user and reports their
 * progress to the view. Each method reads the user id from the app component and calls
 * fightMission with an ApiSubscriber. The subscriber reports to the view in this order: first the
 * start callback, then either the success callback or the failure callback. createFight writes the
 * user id into a copy of the fight as its creator, while updateFight passes the id next to the
 * fight unchanged.
 */
package com.braviro.amateur.modules.fight.contract.create;

import com.braviro.as.protos.fight.PBFight;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

public class FightCreatePresenter extends FightCreateContract.Presenter {

    private FightCreateContract.View view;

    public FightCreatePresenter(FightCreateContract.View view) {
        this.view = view;
    }

    public void createFight(PBFight pbFight) {
        final int userId = getAppComponent().userManager().getUserId();

        // Wire's newBuilder starts from the message's current fields, so only createUserId
        // changes. The caller's pbFight stays as it was, because Wire messages are immutable.
        PBFight newFight = pbFight.newBuilder()
                .createUserId(userId)
                .build();

        getAppComponent().fightMission()
                .addFight(newFight, new ApiSubscriber<PBEmptyMessage>() {

                    @Override
                    public void onStart() {
                        // The base subscriber's start handling runs before the view is told the
                        // request has begun.
                        super.onStart();
                        view.onAddFightStart();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage data) {
                        // The view receives the empty response message itself, not the fight.
                        view.onAddFightSuccess(data);
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> apiResult) {
                        // The base error handling runs first, and only then does the view get its
                        // failure callback.
                        super.onError(apiResult);
                        view.onAddFightFailure();
                    }
                });
    }

    public void updateFight(PBFight pbFight) {
        // Unlike createFight, this sends the user id as a separate argument and does not change
        // the fight.
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().fightMission()
                .updateFightApp(pbFight, userId, new ApiSubscriber<PBEmptyMessage>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // This fires before any result arrives, matching onAddFightStart in
                        // createFight.
                        view.onUpdateFightStart();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage data) {
                        view.onUpdateFightSuccess();
                    }


                    @Override
                    public void onError(ApiResult<PBEmptyMessage> apiResult) {
                        super.onError(apiResult);
                        view.onUpdateFightFailure();
                    }
                });
    }
}
