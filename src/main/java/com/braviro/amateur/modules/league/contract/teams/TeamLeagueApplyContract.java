/*
 * Declares the callbacks that TeamLeagueApplyPresenter drives for league team applications: a list
 * view, a detail view and a review view, each told when a request starts and then whether it
 * succeeded or failed.
 */
package com.braviro.amateur.modules.league.contract.teams;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface TeamLeagueApplyContract {

	interface View extends BaseView<SimplePresenter> {
		void setLoading(boolean loading);

		/**
		 * loadFromStart is true for loadTeamList and for loadTeamPage with page 0.
		 */
		void showTeamList(boolean loadFromStart, PBTeamLeagueApplyList list);

		void showLoadError(boolean loadFromStart);
	}

	interface DetailView extends BaseView<Presenter> {
		void onDetailStart();

		void onDetailError();

		void showDetail(PBTeamLeagueApply apply);
	}

	interface ReviewView extends BaseView<SimplePresenter> {

		void onReviewStart();

		void onReviewError();

		void onReviewSuccess(PBTeamLeagueApply apply);

	}

	abstract class Presenter extends AsPresenter {
	}
}
