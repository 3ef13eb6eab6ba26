/*
 * Fluent builder that collects the launch arguments for CalendarActivity and writes each one under
 * the name the finder reads. It then builds or starts the intent.
 */
package com.braviro.amateur.modules.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;

/**
 * Builds the intent that starts CalendarActivity.
 */
public class CalendarActivityBuilder {
	private Integer reqCode;

	private Boolean timeVisible;

	private LeagueCreateTimeViewModel viewModel;

	private int[] deadLine;

	private int[] startDate;

	private int[] endDate;

	public static CalendarActivityBuilder create() {
		return new CalendarActivityBuilder();
	}

	public CalendarActivityBuilder setReqCode(Integer reqCode) {
		this.reqCode = reqCode;
		return this;
	}

	public CalendarActivityBuilder setTimeVisible(Boolean timeVisible) {
		this.timeVisible = timeVisible;
		return this;
	}

	public CalendarActivityBuilder setViewModel(LeagueCreateTimeViewModel viewModel) {
		this.viewModel = viewModel;
		return this;
	}

	public CalendarActivityBuilder setDeadLine(int[] deadLine) {
		this.deadLine = deadLine;
		return this;
	}

	public CalendarActivityBuilder setStartDate(int[] startDate) {
		this.startDate = startDate;
		return this;
	}

	public Intent buildIntent(Context context) {
		Intent intent = new Intent(context, CalendarActivity.class);

		// Keys must match the names the finder passes to getArg; renaming either side drops the
		// value without an error. Integer and Boolean choose the Serializable putExtra overload,
		// so null values are stored without unboxing.
		intent.putExtra("reqCode", reqCode);

		intent.putExtra("isTimeVisible", timeVisible);

		intent.putExtra("mLeagueCreateTimeViewModel", viewModel);

		intent.putExtra("deadLine", deadLine);

		intent.putExtra("startDate", startDate);

		intent.putExtra("endDate", endDate);

		return intent;
	}
	
	public void start(Activity activity) {
		// Started without a request code, so the caller receives the pick through the posted
		// CalendarEvent rather than onActivityResult.
		Intent intent = buildIntent((Context)activity);
		activity.startActivity(intent);
	}

}
