/*
 * Saves a sponsor board to either the team or the league endpoint of sponsorMission and reports
 * the outcome to SetView. Each call builds a fresh subscriber. Nothing is stored from the call, so
 * this class cannot cancel a save that is in flight.
 */
package com.braviro.amateur.modules.sponsor.contract;

import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;

public class SponsorSetPresenter extends SponsorSetContract.Presenter {

    private SponsorSetContract.SetView view;

    public SponsorSetPresenter(SponsorSetContract.SetView view) {
        this.view = view;
    }

    /**
     * No team id is passed separately; the endpoint receives only the board object as given.
     */
    public void setTeamSponsor(PBSponsorBoard pbSponsorBoard) {
        Ln.debug("call setTeamSponsor(): pbSponsorBoard = [%s]", pbSponsorBoard);

        ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage response) {
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, response);

                view.onSetSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                // Unlike the delete subscriber, onError here does not call super before notifying
                // the view.
                Ln.debug("call onFailure(): result = [%s]", result);

                view.onSetFailure();
            }
        };

        getAppComponent().sponsorMission().setSponsorBoardByTeam(pbSponsorBoard, subscriber);
    }

    /**
     * This is the same flow as setTeamSponsor but against the league endpoint, with an identical
     * subscriber.
     */
    public void setLeagueSponsor(PBSponsorBoard pbSponsorBoard) {
        Ln.debug("call setLeagueSponsor(): pbSponsorBoard = [%s]", pbSponsorBoard);

        ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage response) {
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, response);

                view.onSetSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                Ln.debug("call onFailure(): result = [%s]", result);

                view.onSetFailure();
            }
        };

        // The league endpoint gets the board unchanged, as in setTeamSponsor.
        getAppComponent().sponsorMission().setSponsorBoardByLeague(pbSponsorBoard, subscriber);
    }
}
