/*
 * Fills LeagueScheduleInfoActivity's plaitItem and groupViewModel from launch arguments by key,
 * assigning each only when present; the detach and unSubscribe hooks do nothing for this activity.
 */
package com.braviro.amateur.modules.league.ui.plait;

import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueScheduleInfoActivity$$Finder
implements IFinder<LeagueScheduleInfoActivity>
{
	public void inject(final LeagueScheduleInfoActivity target, final Object source, final IProvider provider)
	{
		Object obj;
		
		obj = provider.getArg(target, "plaitItem");
		if (null != obj)
		{
			// The cast requires the stored argument to be a LeaguePlaitItem; any other type throws
			// ClassCastException.
			target.plaitItem = (LeaguePlaitItem) obj;
		}
		
		obj = provider.getArg(target, "groupViewModel");
		if (null != obj)
		{
			target.groupViewModel = (LeagueScheduleGroupViewModel) obj;
		}
		
	}
	
	@SuppressWarnings("unchecked")
public int getLayoutResId(final LeagueScheduleInfoActivity target, final IProvider provider)
{
		return provider.getLayoutValue(target, 0, "");
	}
	
	public void detach(final LeagueScheduleInfoActivity target)
	{
		
	}
	
	public void unSubscribe(final LeagueScheduleInfoActivity target)
	{
		
	}
	
}
