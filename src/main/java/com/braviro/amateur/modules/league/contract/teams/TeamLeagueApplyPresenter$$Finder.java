/*
 * Lets the autoapi framework tear down a TeamLeagueApplyPresenter: unSubscribe disposes its two
 * @AutoUnSubscribe request handles, inject and detach do nothing, and the layout id is whatever
 * the provider returns for 0 and an empty string.
 */
package com.braviro.amateur.modules.league.contract.teams;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class TeamLeagueApplyPresenter$$Finder implements IFinder<TeamLeagueApplyPresenter> {
	
	@Override
	public void inject(TeamLeagueApplyPresenter target, Object container, IProvider provider) {
	}
	
	@Override
	public int getLayoutResId(TeamLeagueApplyPresenter instance, IProvider provider) {
		return provider.getLayoutValue(instance, 0, "");
	}

	@Override
	public void detach(TeamLeagueApplyPresenter instance) {
	}

	@Override
	public void unSubscribe(TeamLeagueApplyPresenter instance) {
		// Reads the presenter's package-private fields directly, so they must stay non-private and
		// in this package.
		RxHelper.dispose(instance.teamListDisposable);
		RxHelper.dispose(instance.detailDisposable);
	}
}
