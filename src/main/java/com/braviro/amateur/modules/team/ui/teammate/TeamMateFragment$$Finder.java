/*
 * Copies the "team" and "isTeamMember" arguments that the provider returns into TeamMateFragment,
 * wires the invite button to onInviteClick through a single-click listener, and detaches the
 * fragment's presenter on detach. An argument that comes back null leaves its field unchanged.
 */
package com.braviro.amateur.modules.team.ui.teammate;

import android.view.View;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamMateFragment$$Finder implements IFinder<TeamMateFragment> {

    @Override
    public void inject(final TeamMateFragment fragment, Object viewFinder, IProvider provider) {

        // 球队
        Object team = provider.getArg(fragment, "team");
        if (team != null) {
            fragment.team = (Team)team;

        }

        // 是否是队员
        Object isTeamMember = provider.getArg(fragment, "isTeamMember");
        if (isTeamMember != null) {
            // A non-null value must be a Boolean, because the cast unboxes it.
            fragment.isTeamMember = (boolean)isTeamMember;

        }

        // R.id.btn_invite_friends
        View.OnClickListener listenerOnClick0 = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fragment.onInviteClick(v);
            }
        };
        // The view id is looked up by its "R.id.btn_invite_friends" name through the provider,
        // then found inside viewFinder.
        View v_r_id_btn_invite_friends = provider.findView(viewFinder, provider.getIdValue(fragment, "R.id.btn_invite_friends"));
        v_r_id_btn_invite_friends.setOnClickListener(listenerOnClick0);
    }

    @Override
    public int getLayoutResId(TeamMateFragment fragment, IProvider provider) {
        // Passes 0 and an empty name, so the provider decides which layout id comes back.
        return provider.getLayoutValue(fragment, 0, "");
    }

    @Override
    public void detach(TeamMateFragment fragment) {

        if (fragment.presenter != null) {
            fragment.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(TeamMateFragment fragment) {

    }
}
