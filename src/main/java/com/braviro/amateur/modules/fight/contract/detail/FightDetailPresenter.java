/*
 * Loads a fight, applies to it, and reviews applications for it, passing each result to the view.
 * Each request goes through fightMission with an ApiSubscriber. On success the subscriber calls
 * the matching show method with the PBFight the server returns. On error it runs the base error
 * handling and then the matching failure callback. applyFight and reviewApply send the current
 * user's id taken from the app component, while loadFight needs only the fight id. No start
 * callbacks are reported to the view.
 */
package com.braviro.amateur.modules.fight.contract.detail;

import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightApplyStatus;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

public class FightDetailPresenter extends FightDetailContract.Presenter {

    private FightDetailContract.View view;

    public FightDetailPresenter(FightDetailContract.View view) {
        this.view = view;
    }

    public void loadFight(long fightId) {
        // No user id is sent here, so the same load works for any viewer.
        getAppComponent().fightMission()
                .getFightById(fightId, new ApiSubscriber<PBFight>() {
                    @Override
                    public void onError(ApiResult<PBFight> apiResult) {
                        // super.onError runs before the view is told the load failed.
                        super.onError(apiResult);
                        view.onDetailFailed();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBFight> apiResult, PBFight data) {
                        view.showFight(data);
                    }
                });
    }

    public void applyFight(long fightId) {
        // The current user applies to the fight (FIGHT_APPLY_ADD); the server answers with the
        // fight.
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().fightMission()
                .applyFight(fightId, userId, new ApiSubscriber<PBFight>() {
                    @Override
                    public void onSuccess(ApiResult<PBFight> apiResult, PBFight data) {
                        // The returned fight goes to showAppliedFight rather than showFight, so
                        // the view can tell an apply result apart from a plain load.
                        view.showAppliedFight(data);
                    }

                    @Override
                    public void onError(ApiResult<PBFight> apiResult) {
                        super.onError(apiResult);
                        view.onApplyFightFailed();
                    }
                });
    }

    /**
     * The creator reviews an application with the chosen status (FIGHT_APPLY_REVIEW). On success
     * the view receives the fight the server returns.
     */
    public void reviewApply(long applyId, PBFightApplyStatus applyStatus) {
        // The reviewer is the logged-in user, and that id goes with the application id and the
        // chosen status.
        int userId = getAppComponent().userManager().getUserId();

        getAppComponent().fightMission()
                .reviewFightApply(applyId, userId, applyStatus, new ApiSubscriber<PBFight>() {
                    @Override
                    public void onSuccess(ApiResult<PBFight> apiResult, PBFight data) {
                        // The view gets the fight as it stands after the review, not the
                        // application.
                        view.showReviewedFight(data);
                    }

                    @Override
                    public void onError(ApiResult<PBFight> apiResult) {
                        // The base error handling runs first, then onReviewFailed.
                        super.onError(apiResult);
                        view.onReviewFailed();
                    }
                });
    }
}
