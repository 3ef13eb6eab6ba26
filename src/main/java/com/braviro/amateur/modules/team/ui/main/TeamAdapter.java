/*
 * Adapter for the team list rows: each row inflates team_main_item, gets a transparent ripple
 * background when its binding is ready, and opens the team detail screen for its Team when tapped.
 * The constructor is private, so create is the only way to build one, and it ties the click target
 * to the Activity passed in.
 */
package com.braviro.amateur.modules.team.ui.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TeamMainItemBinding;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;

public class TeamAdapter extends BDRVFastAdapter<Team, TeamMainItemBinding> {

    private TeamAdapter(Context context, IBDCreator<Team, TeamMainItemBinding> creator) {
        super(context, creator);
    }

    public static TeamAdapter create(Activity activity) {
        return new TeamAdapter(activity, new IBDCreator<Team, TeamMainItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_main_item;
            }

            @Override
            public void bindBinding(BDRvHolder<Team> holder, TeamMainItemBinding binding) {
                super.bindBinding(holder, binding);
                // The listener is attached once per holder, when its binding is created, instead
                // of on every bind.
                bindClick(holder, activity);
            }

            @Override
            public void onBindingReady(BDRvHolder<Team> holder, TeamMainItemBinding binding) {
                binding.root.setBackgroundResource(R.drawable.core_ripple_bg_transparent);
            }
        });
    }

    private static void bindClick(final BDRvHolder<Team> holder, final Activity activity) {
        holder.getItemView().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // holder.getItem() is read at click time, so a recycled holder opens the detail
                // screen for the team it shows now, not the one it was first bound to.
                TeamDetailActivityBuilder.create()
                        .setTeam(holder.getItem())
                        .start(activity);
            }
        });
    }
}
