/*
 * Copies launch arguments into TeamJoinLeaguePayActivity and releases its presenter. inject reads
 * each value from the provider by key and assigns it only when it is non-null, so a missing
 * argument leaves the field's own default, which is false for the booleans. The keys are the ones
 * TeamJoinLeaguePayActivityBuilder writes.
 */
package com.braviro.amateur.modules.league.ui.pay;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamJoinLeaguePayActivity$$Finder
implements IFinder<TeamJoinLeaguePayActivity>
{
	public void inject(final TeamJoinLeaguePayActivity target, final Object source, final IProvider provider)
	{
		Object obj;
		
		obj = provider.getArg(target, "pbLeague");
		if (null != obj)
		{
			target.league = (PBLeague) obj;
		}
		
		obj = provider.getArg(target, "pbTeamLeagueApply");
		if (null != obj)
		{
			target.teamLeagueApply = (PBTeamLeagueApply) obj;
		}
		
		obj = provider.getArg(target, "pbTeamLeagueApplyType");
		if (null != obj)
		{
			target.teamLeagueApplyType = (PBTeamLeagueApplyType) obj;
		}
		
		obj = provider.getArg(target, "isPayAfterApply");
		if (null != obj)
		{
			// The Boolean is unboxed into the primitive field; a stored value of any other type
			// fails the cast with ClassCastException.
			target.isPayAfterApply = (Boolean) obj;
		}
		
		obj = provider.getArg(target, "isPayAfterUpdate");
		if (null != obj)
		{
			target.isPayAfterUpdate = (Boolean) obj;
		}
		
	}
	
	@SuppressWarnings("unchecked")
public int getLayoutResId(final TeamJoinLeaguePayActivity target, final IProvider provider)
{
		return provider.getLayoutValue(target, 0, "");
	}
	
	public void detach(final TeamJoinLeaguePayActivity target)
	{
		
		// The null check covers a detach that happens before initData has created the presenter.
		if (target.presenter != null)
		{
			target.presenter.detach();
		}
		
	}
	
	public void unSubscribe(final TeamJoinLeaguePayActivity target)
	{
		
	}
	
}
