/*
 * Sends one league zone save, an add or an update chosen by the caller's flag, and reports its
 * progress to the view.
 */
package com.braviro.amateur.modules.league.contract.zone;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

public class LeagueZoneCreatePresenter extends LeagueZoneCreateContract.Presenter {

	private LeagueZoneCreateContract.View view;

	public LeagueZoneCreatePresenter(LeagueZoneCreateContract.View view) {
		this.view = view;
	}

	public void saveLeagueZone(PBLeague createLeague, boolean flag) {
		// One subscriber serves both requests; onSaveStart, onSaveError and onSaveComplete run
		// after ApiSubscriber's own handler, and onSaveComplete is tied to onFinish. The request's
		// handle is not kept.
		ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>() {
			@Override
			public void onStart() {
				super.onStart();
				view.onSaveStart();
			}

			@Override
			public void onSuccess(final ApiResult<PBEmptyMessage> result, final PBEmptyMessage model) {
				// Echoes the caller's flag so the view knows whether the zone was added (true) or
				// updated (false).
				view.onSaveSuccess(flag);
			}

			@Override
			public void onError(final ApiResult<PBEmptyMessage> result) {
				super.onError(result);
				view.onSaveError(flag);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				view.onSaveComplete();
			}
		};
		// the flag picks which of the two league requests is sent
		if (flag) {
			getAppComponent().leagueMission().addLeagueManageZone(createLeague, subscriber);
		} else {
			getAppComponent().leagueMission().updateLeagueManageZone(createLeague, subscriber);
		}
	}
}
