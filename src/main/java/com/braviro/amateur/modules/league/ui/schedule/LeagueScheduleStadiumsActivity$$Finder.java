/*
 * Fills LeagueScheduleStadiumsActivity's launch argument and wires its click handling. The
 * "stadiumsViewModel" argument is cast into the field when it is non-null. The view that the
 * provider resolves for the id name "R.id.action_submit" gets an OnSingleClickListener that
 * forwards to onSubmitClick. The layout id is requested from the provider with 0 and an empty
 * name, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleStadiumsViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class LeagueScheduleStadiumsActivity$$Finder implements IFinder<LeagueScheduleStadiumsActivity> {

    @Override public void inject(final LeagueScheduleStadiumsActivity activity, Object source, IProvider provider) {
        Object stadiumsViewModel = provider.getArg(activity, "stadiumsViewModel");
        if (null != stadiumsViewModel) {
            activity.stadiumsViewModel = (LeagueScheduleStadiumsViewModel) stadiumsViewModel;
        }

        // 自定义监听属性
        OnSingleClickListener action_submitListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onSubmitClick(v);
            }
        };

        // The found view is used without a null check, so this relies on the layout containing the
        // submit view under that name.
        provider.findView(source, provider.getIdValue(activity, "R.id.action_submit")).setOnClickListener(action_submitListener);
    }

    @Override public int getLayoutResId(LeagueScheduleStadiumsActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(LeagueScheduleStadiumsActivity activity) {
    }

    @Override
    public void unSubscribe(LeagueScheduleStadiumsActivity activity) {

    }
}
