/*
 * Fills CalendarActivity's @Extra fields from the provider, looking each value up under the
 * field's own name. detach and unSubscribe do nothing, and the layout id is requested with default
 * 0 and an empty name.
 */
package com.braviro.amateur.modules.calendar;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
 * Injects the intent extras into CalendarActivity.
 */
public class CalendarActivity$$Finder implements IFinder<CalendarActivity> {
	@Override
	public void inject(CalendarActivity activity, Object annotation,
						  IProvider provider) {
		Object arg;

		// A field is assigned only when the provider returns non-null, so a missing key leaves its
		// value unchanged. A value of another type throws ClassCastException at the cast.
		arg = provider.getArg(activity, "reqCode");
		if (arg != null) {
			activity.reqCode = (Integer) arg;
		}

		arg = provider.getArg(activity, "isTimeVisible");
		if (arg != null) {
			activity.isTimeVisible = (Boolean) arg;
		}

		arg = provider.getArg(activity, "mLeagueCreateTimeViewModel");
		if (arg != null) {
			activity.mLeagueCreateTimeViewModel = (LeagueCreateTimeViewModel) arg;
		}

		arg = provider.getArg(activity, "deadLine");
		if (arg != null) {
			activity.deadLine = (int[]) arg;
		}

		arg = provider.getArg(activity, "startDate");
		if (arg != null) {
			activity.startDate = (int[]) arg;
		}

		arg = provider.getArg(activity, "endDate");
		if (arg != null) {
			activity.endDate = (int[]) arg;
		}

	}

	@Override
	public void detach(CalendarActivity activity) {
	}

	@Override
	public int getLayoutResId(CalendarActivity activity, IProvider provider) {
		// The result depends on the provider, with 0 passed as the fallback.
		return provider.getLayoutValue(activity, 0, "");
	}

	@Override
	public void unSubscribe(com.braviro.amateur.modules.calendar.CalendarActivity target) {

	}
}
