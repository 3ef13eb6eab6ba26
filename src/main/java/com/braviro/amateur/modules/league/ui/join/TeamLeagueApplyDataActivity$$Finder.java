/*
 * Copies the launch arguments of a TeamLeagueApplyDataActivity into its fields and wires four of
 * its views to one click listener that forwards to the activity's onClick. The argument keys
 * pbLeague, teamAudit and isCanAudit are the ones TeamLeagueApplyDataActivityBuilder writes, so
 * renaming a key on one side only leaves the field unset. detach releases the presenter if one
 * exists, and unSubscribe does nothing.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.join.TeamAudit;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamLeagueApplyDataActivity$$Finder implements IFinder<TeamLeagueApplyDataActivity> {

    @Override
    public void inject(final TeamLeagueApplyDataActivity activity, Object source, IProvider provider) {
        Object obj;
        obj = provider.getArg(activity, "pbLeague");
        // A missing argument leaves the field at its default: null for league and teamAudit, false
        // for canAudit.
        if(obj != null) activity.league = (PBLeague)obj;
        obj = provider.getArg(activity, "teamAudit");
        if(obj != null) activity.teamAudit = (TeamAudit)obj;
        obj = provider.getArg(activity, "isCanAudit");
        if(obj != null) activity.canAudit = (Boolean)obj;
        // One listener instance serves all four views; onClick tells them apart by view id.
        OnSingleClickListener clickListener = new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                activity.onClick(view);
            }
        };
        // Views are looked up by id name through the provider, and these four names are the same
        // as the activity's @OnSingleClick list.
        provider.findView(source, provider.getIdValue(activity, "R.id.action_accept")).setOnClickListener(clickListener);
        provider.findView(source, provider.getIdValue(activity, "R.id.action_refuse")).setOnClickListener(clickListener);
        provider.findView(source, provider.getIdValue(activity, "R.id.tv_team_name")).setOnClickListener(clickListener);
        provider.findView(source, provider.getIdValue(activity, "R.id.civ_team_logo")).setOnClickListener(clickListener);
    }


    @Override
    public void detach(TeamLeagueApplyDataActivity activity) {
        if (activity.presenter != null) {
            activity.presenter.detach();
        }
    }


    @Override
    public void unSubscribe(TeamLeagueApplyDataActivity activity) {

    }


    @Override
    public int getLayoutResId(TeamLeagueApplyDataActivity activity, IProvider provider) {
        // Passes 0 and an empty name and leaves the result to the provider; the activity also
        // returns its own layout from getLayoutId.
        return provider.getLayoutValue(activity, 0, "");
    }
}
