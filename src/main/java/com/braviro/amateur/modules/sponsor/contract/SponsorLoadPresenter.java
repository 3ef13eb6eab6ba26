/*
 * Loads or deletes a team or league sponsor board through sponsorMission and forwards the outcome
 * to the view. Only load requests are tracked. Each loadSponsor disposes the previous one first,
 * so a stale response cannot reach the view, and the finder disposes the last one on unSubscribe.
 * Delete requests are not stored, and their callbacks cast the view to DeleteView.
 */
package com.braviro.amateur.modules.sponsor.contract;

import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class SponsorLoadPresenter extends SponsorLoadContract.Presenter {

    /**
     * Holds the latest load request only; SponsorLoadPresenter$$Finder disposes it on unSubscribe.
     */
    @AutoUnSubscribe
    Disposable disposable;
    private SponsorLoadContract.View view;

    public SponsorLoadPresenter(SponsorLoadContract.View view) {
        this.view = view;
    }

    /**
     * 获取赞助信息, 类型:联赛  球队
     */
    public void loadSponsor(int id, SponsorLoadContract.Type type) {
        Ln.debug("call loadSponsor(): id = [%s], getType = [%s]", id, type);
        // Cancels any load still in flight, so only the latest call's result or error reaches the
        // view.
        RxHelper.dispose(disposable);

        ApiSubscriber<PBSponsorBoard> subscriber = new ApiSubscriber<PBSponsorBoard>() {
            @Override
            public void onSuccess(ApiResult<PBSponsorBoard> result, PBSponsorBoard pbSponsorBoard) {
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, pbSponsorBoard);

                // The requested type is passed back so the view can tell a team board from a
                // league board.
                view.showSponsor(pbSponsorBoard, type);
            }

            @Override
            public void onError(ApiResult<PBSponsorBoard> result) {
                Ln.debug("call onFailure(): result = [%s]", result);

                view.showLoadError();
            }
        };

        // Both Type values are handled, and each case replaces disposable with the new request.
        switch (type) {
            case TEAM:
                disposable = getAppComponent().sponsorMission().getSponsorBoardByTeam(id, subscriber);
                break;
            case LEAGUE:
                disposable = getAppComponent().sponsorMission().getSponsorBoardByLeague(id, subscriber);
                break;
        }
    }

    /**
     * 删除赞助信息
     */
    public void deleteSponsor(int id, SponsorLoadContract.Type type) {
        Ln.debug("call deleteSponsor(): id = [%s], getType = [%s]", id, type);

        // The current user's id is sent along with every delete request.
        int userId = getAppComponent().userManager().getUserId();
        ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>() {
            // Runs super.onStart before telling the view the delete has begun. If the view is not
            // a DeleteView, each cast in these callbacks throws ClassCastException.
            @Override
            public void onStart() {
                super.onStart();
                ((SponsorLoadContract.DeleteView) view).onDeleteStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage pbEmptyMessage) {
                ((SponsorLoadContract.DeleteView) view).onDeleteSuccess(type);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                // The base onError runs before the view is notified; the load and set subscribers
                // skip super.
                super.onError(result);
                ((SponsorLoadContract.DeleteView) view).onDeleteFailure(type);
            }
        };


        switch (type) {
            case TEAM:
                // The result is not kept, so neither unSubscribe nor a later load cancels a
                // pending delete.
                getAppComponent().sponsorMission().deleteSponsorBoardByTeam(id, userId, subscriber);
                break;
            case LEAGUE:
                getAppComponent().sponsorMission().deleteSponsorBoardByLeague(id, userId, subscriber);
                break;
        }

    }
}
