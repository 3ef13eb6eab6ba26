/*
 * Fluent builder that collects the payment screen's launch values and packs them into an Intent
 * for TeamJoinLeaguePayActivity. Each setter stores one value and returns this for chaining.
 * buildIntent writes all five values, and start launches the activity from the given one.
 */
package com.braviro.amateur.modules.league.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;

public class TeamJoinLeaguePayActivityBuilder
{
	
	private PBLeague league;
	private PBTeamLeagueApply teamLeagueApply;
	private PBTeamLeagueApplyType teamLeagueApplyType;
	private boolean isPayAfterApply;
	private boolean isPayAfterUpdate;
	
	public static TeamJoinLeaguePayActivityBuilder create()
	{
		return new TeamJoinLeaguePayActivityBuilder();
	}
	
	public TeamJoinLeaguePayActivityBuilder setLeague(final PBLeague pbLeague)
	{
		this.league = pbLeague;
		return this;
	}
	
	public TeamJoinLeaguePayActivityBuilder setTeamLeagueApply(final PBTeamLeagueApply pbTeamLeagueApply)
	{
		this.teamLeagueApply = pbTeamLeagueApply;
		return this;
	}
	
	public TeamJoinLeaguePayActivityBuilder setTeamLeagueApplyType(final PBTeamLeagueApplyType pbTeamLeagueApplyType)
	{
		this.teamLeagueApplyType = pbTeamLeagueApplyType;
		return this;
	}
	
	public TeamJoinLeaguePayActivityBuilder setPayAfterApply(final boolean isPayAfterApply)
	{
		this.isPayAfterApply = isPayAfterApply;
		return this;
	}
	
	public TeamJoinLeaguePayActivityBuilder setPayAfterUpdate(final boolean isPayAfterUpdate)
	{
		this.isPayAfterUpdate = isPayAfterUpdate;
		return this;
	}
	
	
	public Intent buildIntent(final Context context)
	{
		// Unset fields are still written: objects go in as null and booleans as false.
		Intent intent = new Intent(context, TeamJoinLeaguePayActivity.class);
		// The key names differ from the field names and must stay identical to the strings
		// TeamJoinLeaguePayActivity$$Finder reads back.
		intent.putExtra("pbLeague", league);
		intent.putExtra("pbTeamLeagueApply", teamLeagueApply);
		intent.putExtra("pbTeamLeagueApplyType", teamLeagueApplyType);
		intent.putExtra("isPayAfterApply", isPayAfterApply);
		intent.putExtra("isPayAfterUpdate", isPayAfterUpdate);
		return intent;
	}
	
	public void start(final Activity activity)
	{
		// The calling activity also serves as the Intent's context.
		activity.startActivity(buildIntent(activity));
	}
	
}
