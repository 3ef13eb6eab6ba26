/*
 * Declares the save callbacks for adding or updating a league zone; the flag passed to
 * onSaveSuccess and onSaveError is true for an add and false for an update.
 */
package com.braviro.amateur.modules.league.contract.zone;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface LeagueZoneCreateContract {

	interface View extends BaseView<SimplePresenter> {

		void onSaveStart();

		void onSaveComplete();

		void onSaveSuccess(boolean flag);

		void onSaveError(boolean flag);
	}

	abstract class Presenter extends AsPresenter {
	}
}
