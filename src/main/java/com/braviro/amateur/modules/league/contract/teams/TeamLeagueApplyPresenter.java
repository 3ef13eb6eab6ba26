/*
 * Sends team league application requests through the app component and forwards each result to a
 * view. Which view fields are set depends on the constructor used, so a caller may only invoke
 * methods whose view it supplied: list loads need View, loadTeamApply needs DetailView and
 * reviewApply needs ReviewView. The list and detail requests keep their handles in the two
 * @AutoUnSubscribe fields, which the generated finder disposes.
 */
package com.braviro.amateur.modules.league.contract.teams;

import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class TeamLeagueApplyPresenter extends TeamLeagueApplyContract.Presenter {

	/**
	 * Handle for the latest list or page request; loadTeamList and loadTeamPage both overwrite it.
	 */
	@AutoUnSubscribe Disposable teamListDisposable;
	@AutoUnSubscribe Disposable detailDisposable;

	private TeamLeagueApplyContract.View view;
	private TeamLeagueApplyContract.DetailView detailView;
	private TeamLeagueApplyContract.ReviewView reviewView;

	public TeamLeagueApplyPresenter(TeamLeagueApplyContract.View view) {
		this.view = view;
	}

	public TeamLeagueApplyPresenter(TeamLeagueApplyContract.DetailView view) {
		this.detailView = view;
	}

	public TeamLeagueApplyPresenter(TeamLeagueApplyContract.View view, TeamLeagueApplyContract.ReviewView reviewView) {
		this.view = view;
		this.reviewView = reviewView;
	}

	/**
	 * Always returns true; it asks the team mission for the league's application list, and the
	 * list view gets setLoading, then showTeamList or showLoadError.
	 */
	public boolean loadTeamList(int leagueId) {
		Ln.debug("loadTeamList:%s", leagueId);
		// Results are always reported as loaded from the start; the request always asks from offset 0.
		teamListDisposable = getAppComponent().teamMission().getTeamLeagueApplyList(
				leagueId, new ApiSubscriber<PBTeamLeagueApplyList>() {
					@Override
					public void onStart() {
						view.setLoading(true);
					}

					@Override
					public void onSuccess(ApiResult<PBTeamLeagueApplyList> result, PBTeamLeagueApplyList model) {
						view.showTeamList(true, model);
					}

					@Override
					public void onError(ApiResult<PBTeamLeagueApplyList> result) {
						view.showLoadError(true);
					}
				});
		return true;
	}

	/**
	 * Each callback passes page == 0 to the view, so page 0 gives setLoading(true),
	 * showTeamList(true, ...) or showLoadError(true), while page 2 passes false to all three,
	 * letting the view tell a first load from a further page. Always returns true.
	 */
	public boolean loadTeamPage(int leagueId, boolean asc, int page, int size) {
		Ln.debug("loadTeamList:%s", leagueId);
		teamListDisposable = getAppComponent().teamMission().getTeamLeagueApplyListNew(
				leagueId, asc, page, size,  new ApiSubscriber<PBTeamLeagueApplyList>() {
					@Override
					public void onStart() {
						view.setLoading(page == 0);
					}

					@Override
					public void onSuccess(ApiResult<PBTeamLeagueApplyList> result, PBTeamLeagueApplyList model) {
						view.showTeamList(page == 0, model);
					}

					@Override
					public void onError(ApiResult<PBTeamLeagueApplyList> result) {
						view.showLoadError(page == 0);
					}
				});
		return true;
	}

	public void loadTeamApply(int teamApplyId) {
		// Disposes any earlier detail request first, so only the latest id's response reaches
		// showDetail.
		RxHelper.dispose(detailDisposable);
		detailDisposable = getAppComponent().leagueMission()
				.getTeamLeagueApplyById(teamApplyId, new ApiSubscriber<PBTeamLeagueApply>() {

			@Override
			public void onStart() {
				detailView.onDetailStart();
			}

			@Override
			public void onSuccess(ApiResult<PBTeamLeagueApply> result, PBTeamLeagueApply model) {
				detailView.showDetail(model);
			}

			@Override
			public void onError(ApiResult<PBTeamLeagueApply> result) {
				detailView.onDetailError();
			}
		});

	}

	/**
	 * The request's handle is not kept. Since the response is an empty message, onReviewSuccess is
	 * given the same apply object that was sent.
	 */
	public void reviewApply(PBTeamLeagueApply apply) {
		Ln.debug("call review(): apply = [%s]", apply);
		getAppComponent().leagueMission()
				.reviewTeamLeagueApply(apply, new ApiSubscriber<PBEmptyMessage>() {

					@Override
					public void onStart() {
						reviewView.onReviewStart();
					}

					@Override
					public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage model) {
						reviewView.onReviewSuccess(apply);
					}

					@Override
					public void onError(ApiResult<PBEmptyMessage> result) {
						reviewView.onReviewError();
					}
				});
	}

}
